/*
 * AppSettings: the app's own settings store (`processorSettings`) and the editor slot that its
 * writers fill before they apply. Remote config keeps its first-run flag there, and the camera its
 * first-start flag.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.pelnemex.super16.Super16App

object AppSettings {

    /** Read anew on each use, so it always belongs to the running application. */
    val processorSettings: SharedPreferences
        get() = Super16App.instance!!.getSharedPreferences("processorSettings", Context.MODE_PRIVATE)

    object EditorHolder {
        @JvmField
        var editor: SharedPreferences.Editor? = null
    }
}
