/*
 * ResolutionInputModule: the resolution preference's dialog (a ChoiceInputModule); once a resolution
 * is picked, the warning below the preference shows for 4K and 8K (and 1080p while AppState.active
 * holds) and hides otherwise, as AboutPopup sets it when it opens; a running camera opens again at it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.pelnemex.super16.R
import com.pelnemex.super16.settings.AboutPopup
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.MaterialChoicePreferenceManual
import com.yarolegovich.mp.MaterialSwitchPreference

class ResolutionInputModule(
    @JvmField val popup: AboutPopup,
    prefResolution: MaterialChoicePreferenceManual,
    @JvmField val activity: Activity,
    @JvmField val tvResolutionWarning: TextView,
    @JvmField val prefUseDeferredProcessing: MaterialSwitchPreference,
    @JvmField val handler: Handler,
    context: Context
) : ChoiceInputModule(prefResolution, context, 3) {

    override fun onChosen(value: String) {
        tvResolutionWarning.visibility =
            if (Resolutions.isHigh(activity, value) || (AppState.active.get() && value == activity.getString(R.string.res1080p))) View.VISIBLE else View.GONE
        // A running camera opens again at the picked resolution.
        val camera = activity as? Super16CameraActivity ?: return
        if (camera.cameraDeviceHolder != null) {
            camera.closeCamera()
            camera.openCamera()
        }
    }
}
