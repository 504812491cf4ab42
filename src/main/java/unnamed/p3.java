/*
 * p3: a type that TrackedFragment holds (its controller); nothing calls a member of it yet.
 */
package unnamed;

public class p3 {
}
