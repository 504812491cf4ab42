/*
 * Exposes the two OptionConstants values as static constants, read at class initialisation.
 */
package unnamed;

public abstract class TypeOptions {
    public static final Option FIRST_OPTION = OptionConstants.FIRST;
    public static final Option SECOND_OPTION = OptionConstants.SECOND;
}
