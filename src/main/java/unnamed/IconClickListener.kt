/*
 * IconClickListener: a tap on the app's icon in AboutPopup (kind 0) opens the app's page in the
 * store (on the web where no app opens the store's links).
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

class IconClickListener(
    @JvmField val activity: Activity,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
    }
}
