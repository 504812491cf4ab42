/*
 * PresetsSourceCollector: marks the tab of the model's source (the presets button for LOCAL, the
 * store button for STORE, the publish button for PUBLISH) and, when the source changes from the
 * one before (previous, which keeps it between emissions), scrolls the grid back to its top. It
 * runs on the popup's view scope (PresetsPopup's init launches it); the third argument is the
 * continuation slot of a new coroutine, null.
 */
package h4

import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import q4.PresetSource

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class PresetsSourceCollector(
    @JvmField val popup: PresetsPopup,
    @JvmField val previous: Ref.ObjectRef<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.source.collect { source ->
            popup.binding.btnPresets.isSelected = source == PresetSource.LOCAL
            popup.binding.btnStore.isSelected = source == PresetSource.STORE
            popup.binding.btnPublish.isSelected = source == PresetSource.PUBLISH
            if (previous.element != null && previous.element != source) popup.binding.presetsRecycle.scrollToPosition(0)
            previous.element = source
        }
    }
}
