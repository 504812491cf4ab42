/*
 * PresetsPublishCollector: shows the publish button while the model offers publishing. It runs on
 * the popup's view scope (PresetsPopup's init launches it); the second argument is the continuation
 * slot of a new coroutine, null.
 */
package h4

import android.view.View

import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PresetsPublishCollector(
    @JvmField val popup: PresetsPopup,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.publishEnabled.collect { popup.binding.btnPublish.visibility = if (it) View.VISIBLE else View.GONE }
    }
}
