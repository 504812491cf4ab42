/*
 * ae2: a type that TrackedFragment holds (its navigator); nothing calls a member of it yet.
 */
package unnamed;

public class ae2 {
}
