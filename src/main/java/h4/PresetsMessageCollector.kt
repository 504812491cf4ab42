/*
 * PresetsMessageCollector: hands the model's messages to the popup (showMessage). It runs on the
 * popup's view scope (PresetsPopup's init launches it); the second argument is the continuation
 * slot of a new coroutine, null.
 */
package h4

import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PresetsMessageCollector(
    @JvmField val popup: PresetsPopup,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.events.collect { popup.showMessage(it) }
    }
}
