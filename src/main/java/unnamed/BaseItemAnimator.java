/*
 * Adds nothing to BaseItemAnimatorBase, and being final it cannot be subclassed further.
 */
package unnamed;

public final class BaseItemAnimator extends BaseItemAnimatorBase {
}
