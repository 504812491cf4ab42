/*
 * PresetsWaitCollector: shows the blurred waiter and its spinner while the model saves or deletes.
 * It runs on the popup's view scope (PresetsPopup's init launches it); the second argument is the
 * continuation slot of a new coroutine, null.
 */
package h4

import android.view.View

import com.pelnemex.super16.R
import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PresetsWaitCollector(
    @JvmField val popup: PresetsPopup,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.waiting.collect { waiting ->
            val visibility = if (waiting) View.VISIBLE else View.GONE
            popup.binding.blurWaiter.visibility = visibility
            popup.contentView.findViewById<View>(R.id.pbWait2).visibility = visibility
        }
    }
}
