/*
 * PresetsPopupClickListener: the presets popup's buttons, by kind: 0 the presets button (lists the
 * local presets), 1 the store button (onStoreRequested), 2 the close button (dismisses the popup),
 * 3 the publish button (onPublishRequested).
 */
package h4

import android.view.View

import com.pelnemex.super16.presets.PresetsPopup

import q4.PresetSource

class PresetsPopupClickListener(
    @JvmField val popup: PresetsPopup,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> popup.model.selectSource(PresetSource.LOCAL)
            1 -> popup.onStoreRequested()
            2 -> popup.dismiss()
            3 -> popup.onPublishRequested()
        }
    }
}
