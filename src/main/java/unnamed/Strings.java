/*
 * The shared table of the app's hidden strings. The decoder that filled it was in the native
 * library and is not rebuilt: the table stays empty, and the classes that take it get it as it is.
 * decode(id) is the spelling of the callers that name no table: it goes to StringDecoder with this
 * one.
 */
package unnamed;

public final class Strings {
    public static final String[] table = new String[0];

    public static String decode(long id) {
        return StringDecoder.decode(id, table);
    }
}
