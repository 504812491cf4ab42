/*
 * DefaultSession: a type that SessionConstants (its NONE constant) and NativeSlots hold; nothing calls a member of it yet.
 */
package unnamed;

public class DefaultSession {
}
