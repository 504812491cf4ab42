/*
 * vf3: a type that TrackedFragment holds in its default item array; nothing calls a member of it yet.
 */
package unnamed;

public class vf3 {
}
