/*
 * fn1: a type that EditorSupplier holds; nothing calls a member of it yet.
 */
package unnamed;

public class fn1 {
}
