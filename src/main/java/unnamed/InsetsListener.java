/*
 * Applies system window insets once to an item screen's bars, then stops listening. The top bar
 * gains the left, top and right insets as extra padding. The bottom bar gains the left, right and
 * bottom insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import us.koller.cameraroll.ui.ItemActivity;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
   public final ItemActivity activity;
   public final ViewGroup rootView;

   public InsetsListener(ItemActivity activity, ViewGroup rootView) {
      this.activity = activity;
      this.rootView = rootView;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      ItemActivity activity = this.activity;
      View topBar = activity.topBar;
      topBar.setPadding(activity.topBar.getPaddingStart() + insets.getSystemWindowInsetLeft(), activity.topBar.getPaddingTop() + insets.getSystemWindowInsetTop(), activity.topBar.getPaddingEnd() + insets.getSystemWindowInsetRight(), activity.topBar.getPaddingBottom());
      View bottomBar = activity.bottomBar;
      bottomBar.setPadding(bottomBar.getPaddingStart() + insets.getSystemWindowInsetLeft(), activity.bottomBar.getPaddingTop(), activity.bottomBar.getPaddingEnd() + insets.getSystemWindowInsetRight(), activity.bottomBar.getPaddingBottom() + insets.getSystemWindowInsetBottom());
      // Each call adds to the current padding, so detaching keeps later inset passes from adding
      // the insets a second time.
      this.rootView.setOnApplyWindowInsetsListener(null);
      // Returning the consumed insets keeps the system window insets from also being applied to
      // child views.
      return insets.consumeSystemWindowInsets();
   }
}
