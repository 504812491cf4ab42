/*
 * im3: a type that TrackedFragment's Z() returns; nothing calls a member of it yet.
 */
package unnamed;

public class im3 {
}
