/*
 * SlidePage: a type that CustomSlidr's f() takes (the Float setting of a slider); nothing calls a member of it yet.
 */
package unnamed;

public class SlidePage {
}
