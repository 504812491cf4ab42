/*
 * Four levels declared as IMMEDIATE, HIGH, NORMAL, LOW, so ordinal and compareTo follow that order
 * from 0 to 3.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
