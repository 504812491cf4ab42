/*
 * Holds two mutable int fields as one g77 object.
 */
package unnamed;

/**
 * Wrap two primitive int attributes in a regular java object
 *
 */
public class IntPair implements g77 {

    public int startIndex;
    public int endIndex;
}
