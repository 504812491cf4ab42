/*
 * ValueScope: a type that EventSupplier holds; nothing calls a member of it yet.
 */
package unnamed;

public class ValueScope {
}
