/*
 * Holds the state for a list item animator whose behaviour is implemented in native code. All
 * overridden animator steps (e, l, g, b, k, j, f, h, i) and the helpers m, q, o, p and n are
 * native. The Java side only runs a static hook at class load and forwards construction to a
 * native routine. The public lists sort work into pending, in-progress and active-animation
 * groups, and the three ItemAnimator fields hold the per-kind animators.
 */
package unnamed;

import android.animation.TimeInterpolator;

import androidx.annotation.NonNull;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedItemAnimator extends ItemAnimatorBase {

	// <editor-fold defaultstate="collapsed" desc=" Animators ">

	public ItemAnimator addAnimation;

	public ItemAnimator moveAnimation;

	public ItemAnimator changeAnimation;

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc=" Pending">

	public ArrayList pendingAdditions;

	public ArrayList pendingMoves;

	public ArrayList pendingChanges;

	public ArrayList pendingRemovals;

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc=" In Progress ">

	public ArrayList additionsInProgress;

	public ArrayList movesInProgress;

	public ArrayList changesInProgress;

	public ArrayList removalsInProgress;

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc=" Active Animations ">

	public ArrayList addAnimations;

	public ArrayList moveAnimations;

	public ArrayList changeAnimations;

	/**
	 * Static, so a single interpolator is shared by every instance rather than set per animator.
	 */
	public static TimeInterpolator interpolator;

	// </editor-fold>

	public RecyclerHost recycler;

	static {
		// Runs once when the class is first initialised, before any instance is constructed.
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(325);
	}

	/**
	 * The constructor assigns no fields in Java, so every field keeps its default (null) unless
	 * the native call below sets it.
	 */
	public AnimatedItemAnimator(RecyclerHost recycler, ItemAnimator addAnimator, ItemAnimator moveAnimator, ItemAnimator changeAnimator) {

		reportMetriccM7UDKOtmL(this, recycler, addAnimator, moveAnimator, changeAnimator);
	}

	/**
	 * Static and typed as Object, so the instance under construction reaches native code before
	 * the constructor returns.
	 */
	private static native void reportMetriccM7UDKOtmL(Object animator, Object recycler, Object addAnimator, Object moveAnimator, Object changeAnimator);

	public final native void m(@NonNull final ArrayList list);

	public final native void q(@NonNull final ItemHolder holder);

	public final native void o(@NonNull final ArrayList list, @NonNull final ItemHolder holder);

	public final native boolean p(@NonNull final ItemChangeInfo change, @NonNull final ItemHolder holder);

	// <editor-fold defaultstate="collapsed" desc=" Implementation ">

	public final native void n();

	@Override public final native void e(@NonNull final ItemHolder holder);

	@Override public final native void l(@NonNull final ItemHolder holder);

	@Override public final native boolean g();

	@Override public final native boolean b(@NonNull final ItemHolder holder, @NonNull final List payloads);

	@Override public final native boolean k(@NonNull final ItemHolder holder, int fromLeft, int fromTop, int toLeft, int toTop);

	@Override public final native boolean j(@NonNull final ItemHolder oldHolder, @NonNull final ItemHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

	@Override public final native void f();

	@Override public final native void h();

	@Override
	public final native void i(@NonNull final ItemHolder holder);

	// </editor-fold>
}
