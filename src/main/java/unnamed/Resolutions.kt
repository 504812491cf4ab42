/*
 * Resolutions: the video resolution picked in AboutPopup (its preference's value, one of the
 * res480p..res8K texts; 1080p until one is picked), and the size that the camera asks for at it.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager
import android.util.Size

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

    /**
     * The size that the camera asks for in a frame mode of aspect (width / height): the selected
     * resolution's lines (8K 4320, 4K 2160, then 1080, 720 or 480) times the aspect. 853 wide (480
     * lines of 16:9) becomes 848, a multiple of 16.
     */
    @JvmStatic
    fun requestedSize(context: Context, aspect: Float): Size {
        val lines = when (selected()) {
            context.getString(R.string.res8K) -> 4320
            context.getString(R.string.res4K) -> 2160
            context.getString(R.string.res720p) -> 720
            context.getString(R.string.res480p) -> 480
            else -> 1080
        }
        val width = (lines * aspect).toInt()
        return Size(if (width == 853) 848 else width, lines)
    }
}
