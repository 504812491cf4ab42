/*
 * Resolutions: the video resolution picked in AboutPopup (its preference's value, one of the
 * res480p..res8K texts; 1080p until one is picked).
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager

import com.pelnemex.super16.R
import com.pelnemex.super16.Super16App

object Resolutions {

    /** The key of the resolution preference (res/layout/about_other). */
    const val KEY = "resolution"

    @JvmStatic
    fun selected(): String? {
        val context = Super16App.instance!!
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, context.getString(R.string.res1080p))
    }

    /** 4K and 8K, for which AboutPopup warns. */
    @JvmStatic
    fun isHigh(context: Context, value: String?): Boolean =
        value == context.getString(R.string.res4K) || value == context.getString(R.string.res8K)
}
