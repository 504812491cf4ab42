/*
 * PreferenceChangeListener: after a click on one of AboutPopup's capture preferences (resolution 0,
 * deferred processing 1, chroma 2), keeps the preference's new value also in the app's own settings
 * (AppSettings.processorSettings) under the same key: a switch's value at once (it has flipped
 * already), a choice's when it is picked in its dialog.
 */
package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View

import com.yarolegovich.mp.AbsMaterialPreference

class PreferenceChangeListener(@JvmField val kind: Int) : View.OnClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /** The key of the choice whose pick is awaited. */
    private var awaited: String? = null

    override fun onClick(v: View) {
        val pref = v as AbsMaterialPreference<*>
        val value = pref.value
        if (value is Boolean) return copy(pref.key, value)
        // The preferences hold this listener weakly: the preference's own click listeners keep it.
        awaited = pref.key
        PreferenceManager.getDefaultSharedPreferences(v.context).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == null || key != awaited) return
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        awaited = null
        copy(key, preferences.all[key])
    }

    private fun copy(key: String, value: Any?) {
        val editor = AppSettings.processorSettings.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }
}
