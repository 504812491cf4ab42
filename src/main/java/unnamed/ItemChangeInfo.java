/*
 * ItemChangeInfo: a type that AnimatedItemAnimator's change step takes; nothing calls a member of it yet.
 */
package unnamed;

public class ItemChangeInfo {
}
