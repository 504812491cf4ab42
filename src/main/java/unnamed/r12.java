/*
 * r12: a type that TrackedFragment holds (its callback); nothing calls a member of it yet.
 */
package unnamed;

public class r12 {
}
