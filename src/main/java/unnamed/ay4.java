/*
 * ay4: a type that TrackedFragment holds (its store); nothing calls a member of it yet.
 */
package unnamed;

public class ay4 {
}
