/*
 * ErrorPattern: the kinds of argument error that NumberArgumentException names.
 */
package unnamed;

public enum ErrorPattern {
    DIMENSIONS_MISMATCH_SIMPLE
}
