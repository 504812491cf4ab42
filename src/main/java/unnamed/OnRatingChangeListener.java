/*
 * Callback that receives a rating bar and its new rating.
 */
package unnamed;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public interface OnRatingChangeListener {
  void onRatingChanged(MaterialRatingBar ratingBar, float rating);
}
