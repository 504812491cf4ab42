/*
 * PresetsScrollCollector: scrolls the grid to the offset that the model keeps, once its cells are
 * laid out. It runs on the popup's view scope (PresetsPopup's init launches it); the second
 * argument is the continuation slot of a new coroutine, null.
 */
package h4

import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PresetsScrollCollector(
    @JvmField val popup: PresetsPopup,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.scrollOffset.collect { offset ->
            val grid = popup.binding.presetsRecycle
            grid.post { grid.scrollBy(0, offset.toInt() - grid.computeVerticalScrollOffset()) }
        }
    }
}
