/*
 * ActivityCallbackListener: AboutPopup's clicks that act on the activity: a tap on the ad (kind 1,
 * with the ad) opens its page; the rule-of-thirds switch (kind 2, with the popup's handler) shows or
 * hides the camera's guides (its GuideOverlay) as the switch now says.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View

import com.pelnemex.super16.ui.Super16CameraActivity
import com.yarolegovich.mp.MaterialSwitchPreference

class ActivityCallbackListener(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val activity: Activity
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((arg as AdCatalog.Ad).linkUrl)))
            else -> {
                val on = (v as MaterialSwitchPreference).value
                (arg as Handler).post {
                    val camera = activity as? Super16CameraActivity ?: return@post
                    camera.guidesVisible = on
                    camera.guideOverlay?.visibility = if (on) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
