/*
 * Holds a settable TagCallback and a shared EmptyHolder built from the class's simple name.
 */
package unnamed;

public final class LogTagHolder {
   public static final EmptyHolder logger = new EmptyHolder(LogTagHolder.class.getSimpleName(), 2);
   public TagCallback callback;

}
