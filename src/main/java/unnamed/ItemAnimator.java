/*
 * ItemAnimator: a type that AnimatedItemAnimator holds for each kind of change (add, move, change); nothing calls a member of it yet.
 */
package unnamed;

public class ItemAnimator {
}
