/*
 * ChoiceInputModule: how AboutPopup's choice preferences (video bitrate 0, video codec 1,
 * microphone 2) ask for their value: a dialog with one choice per entry, the current one checked. A
 * pick is handed back to the preference, which keeps it.
 */
package unnamed

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.pelnemex.super16.widget.MaterialChoicePreferenceManual
import com.yarolegovich.mp.io.UserInputModule

open class ChoiceInputModule(
    @JvmField val prefResolution: MaterialChoicePreferenceManual,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : UserInputModule {

    override fun showSingleChoiceInput(
        key: String?, title: CharSequence?, displayItems: Array<CharSequence>,
        values: Array<CharSequence>, selected: Int, listener: UserInputModule.Listener<String>
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(displayItems, selected) { dialog, which ->
                listener.onInput(values[which].toString())
                onChosen(values[which].toString())
                dialog.dismiss()
            }
            .show()
    }

    /** After the preference has kept the pick. */
    protected open fun onChosen(value: String) {}
}
