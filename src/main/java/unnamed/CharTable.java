/*
 * CharTable: a table of characters that DelegatingInputStream's static initializer takes and
 * drops; nothing reads it, and it is empty.
 */
package unnamed;

public final class CharTable {
    public static final char[] TABLE = new char[0];
}
