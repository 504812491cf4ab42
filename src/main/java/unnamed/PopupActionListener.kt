/*
 * PopupActionListener: AboutPopup's entries that act through the popup: the tutorial again (kind
 * 0) and the two articles (video 2, images 3) close the popup and open theirs; the
 * deferred-processing switch (1) flips, and its value is kept in the app's settings too; the
 * orientation lock (4) stops the camera's turning of its controls with the device (or lets it
 * turn them again).
 */
package unnamed

import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.pelnemex.super16.settings.AboutPopup
import com.pelnemex.super16.ui.ArticleFragment
import com.pelnemex.super16.ui.FirstStartFragment
import com.pelnemex.super16.ui.Super16CameraActivity
import com.yarolegovich.mp.MaterialSwitchPreference

class PopupActionListener(
    @JvmField val handler: Handler,
    @JvmField val popup: AboutPopup,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = popup.context
        when (kind) {
            0 -> {
                popup.dismiss()
                handler.post { FirstStartFragment(activity, false, {}, {}).showPopupWindow() }
            }
            1 -> {
                (v as MaterialSwitchPreference).value = !v.value
                // This listener takes the switch's clicks in place of its PreferenceChangeListener: the
                // flipped value is kept in the app's settings too, where the camera reads it.
                PreferenceChangeListener(1).onClick(v)
            }
            2, 3 -> {
                popup.dismiss()
                handler.post {
                    ArticleFragment(activity as AppCompatActivity, kind - 1, ArticleSource(), ArticleSource()).showPopupWindow()
                }
            }
            else -> {
                val camera = activity as? Super16CameraActivity ?: return
                if ((v as MaterialSwitchPreference).value) {
                    camera.sensorController?.b()
                    camera.displayRotation = 0
                } else {
                    camera.sensorsEnabled = camera.sensorController?.a() ?: false
                }
            }
        }
    }
}
