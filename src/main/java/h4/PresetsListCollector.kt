/*
 * PresetsListCollector: shows the model's items in the presets grid, and clears the message line
 * when they change, as a message tells of the list shown before (the store's refusal). It runs on the popup's view
 * scope (PresetsPopup's init launches it); the second argument is the continuation slot of a new
 * coroutine, null.
 */
package h4

import android.view.View

import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PresetsListCollector(
    @JvmField val popup: PresetsPopup,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.items.collect {
            popup.adapter(it)
            popup.binding.tvMessage.visibility = View.GONE
        }
    }
}
