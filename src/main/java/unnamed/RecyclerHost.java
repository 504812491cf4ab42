/*
 * RecyclerHost: a type that AnimatedItemAnimator holds (the list it animates); nothing calls a member of it yet.
 */
package unnamed;

public class RecyclerHost {
}
