/*
 * Stand-in for the native decoder of the app's hidden strings. Nothing is decoded: each id gives a
 * stable opaque token built from the id alone.
 */
package unnamed;

public final class StringDecoder {
    public static String decode(long id, String[] table) {
        return "s" + Long.toHexString(id);
    }
}
