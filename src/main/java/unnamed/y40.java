/*
 * y40: a type that SessionTracker3 is passed in a and b; nothing calls a member of it yet.
 */
package unnamed;

public class y40 {
}
