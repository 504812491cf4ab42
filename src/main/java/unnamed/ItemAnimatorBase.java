/*
 * ItemAnimatorBase: the base of the app's list item animators (AnimatedItemAnimator). It only names
 * the steps that an animator overrides; what each step does is the subclass's (all native in
 * AnimatedItemAnimator).
 */
package unnamed;

import java.util.List;

public abstract class ItemAnimatorBase {

    public abstract void e(ItemHolder holder);

    public abstract void l(ItemHolder holder);

    public abstract boolean g();

    public abstract boolean b(ItemHolder holder, List payloads);

    public abstract boolean k(ItemHolder holder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean j(ItemHolder oldHolder, ItemHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract void f();

    public abstract void h();

    public abstract void i(ItemHolder holder);
}
