/*
 * ActivityClickListener: AboutPopup's links, each opened by the activity: the two Instagram pages
 * (kinds 0 and 1), the store's subscription page to cancel a subscription (2), the iOS app (3) and
 * a mail to the app's address (4). The addresses were among the hidden strings: res/values/links.xml
 * holds placeholders in their place.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import com.pelnemex.super16.R

class ActivityClickListener(
    @JvmField val activity: Activity,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = when (kind) {
            0 -> Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.link_instagram_1)))
            1 -> Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.link_instagram_2)))
            2 -> Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.packageName))
            3 -> Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.link_ios_app)))
            else -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)))
        }
        activity.startActivity(intent)
    }
}
