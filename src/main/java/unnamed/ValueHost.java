/*
 * ValueHost: a type that EventSupplier's second constructor is passed; nothing calls a member of it yet.
 */
package unnamed;

public class ValueHost {
}
