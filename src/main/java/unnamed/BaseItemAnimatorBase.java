/*
 * BaseItemAnimatorBase: the type that BaseItemAnimator extends; nothing calls a member of it yet.
 */
package unnamed;

public class BaseItemAnimatorBase {
}
