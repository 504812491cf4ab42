/*
 * PopupDismissCallback: who opened an AboutPopup, so that the popup can clear that screen's
 * reference to it when it closes: kind 0 is the camera, any other kind the editor.
 */
package unnamed

import android.app.Activity

class PopupDismissCallback(
    @JvmField val kind: Int,
    @JvmField val activity: Activity
) : OnPopupDismissListener()
