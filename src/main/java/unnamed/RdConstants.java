/*
 * Two wrapper constants built at class load from ClassRegistry entries, and class loading fails if
 * either entry is null.
 */
package unnamed;

import java.util.Objects;

public abstract class RdConstants {
    public static final Wrapper PRIMARY = new Wrapper(Objects.requireNonNull(ClassRegistry.PRIMARY));

    public static final Wrapper SECONDARY = new Wrapper(Objects.requireNonNull(ClassRegistry.SECONDARY));

}
