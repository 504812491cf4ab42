/*
 * i32: a type that TrackedFragment holds (its presenter) and Y() returns; nothing calls a member of it yet.
 */
package unnamed;

public class i32 {
}
