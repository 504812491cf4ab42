/*
 * PreferenceChangeListener: after a click on one of AboutPopup's capture preferences (resolution 0,
 * deferred processing 1, chroma 2), keeps the preference's value also in the app's own settings
 * (AppSettings.processorSettings) under the same key.
 */
package unnamed

import android.view.View

import com.yarolegovich.mp.AbsMaterialPreference

class PreferenceChangeListener(@JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val pref = v as AbsMaterialPreference<*>
        val editor = AppSettings.processorSettings.edit()
        when (val value = pref.value) {
            is Boolean -> editor.putBoolean(pref.key, value)
            else -> editor.putString(pref.key, value?.toString())
        }
        editor.apply()
    }
}
