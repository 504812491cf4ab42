/*
 * pa: a type that TrackedFragment holds (its adapter); nothing calls a member of it yet.
 */
package unnamed;

public class pa {
}
