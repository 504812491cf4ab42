/*
 * WriteTarget: a type that ValueWriter passes to write; nothing calls a member of it yet.
 */
package unnamed;

public class WriteTarget {
}
