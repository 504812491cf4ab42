/*
 * The shared table of the app's hidden strings. The decoder that filled it was in the native
 * library and is not rebuilt: the table stays empty, and the classes that take it get it as it is.
 */
package unnamed;

public final class Strings {
    public static final String[] table = new String[0];
}
