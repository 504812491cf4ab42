/*
 * RatingChangeListener: AboutPopup's rating bar (kind 1). Four or five stars open the app's page in
 * the store to rate it there (on the web where no app opens the store's links); fewer stars show
 * the text below the bar instead.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class RatingChangeListener(
    @JvmField val kind: Int,
    @JvmField val fewStarsText: TextView,
    @JvmField val activity: Activity
) : MaterialRatingBar.OnRatingChangeListener {

    override fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float) {
        if (rating >= 4f) {
            fewStarsText.visibility = View.GONE
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
        } else {
            fewStarsText.visibility = View.VISIBLE
        }
    }
}
