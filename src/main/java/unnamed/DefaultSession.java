/*
 * DefaultSession: a type that SessionConstants holds as its NONE constant; nothing calls a member of it yet.
 */
package unnamed;

public class DefaultSession {
}
