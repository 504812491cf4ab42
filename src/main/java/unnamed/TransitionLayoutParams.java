/*
 * LinearLayout.LayoutParams that also carry a transition, a position and an interpolator; each
 * constructor only forwards to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class TransitionLayoutParams extends LinearLayout.LayoutParams {
   public LocalDocumentCache transition;
   public int position;
   public Interpolator interpolator;

   public TransitionLayoutParams(int width, int height) {
      super(width, height);
   }

   public TransitionLayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
   }

   public TransitionLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public TransitionLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   /**
    * Even when the source is another TransitionLayoutParams, only LinearLayout fields are copied;
    * the three added fields start as null or 0.
    */
   public TransitionLayoutParams(LinearLayout.LayoutParams source) {
      super(source);
   }
}
