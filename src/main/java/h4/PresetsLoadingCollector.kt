/*
 * PresetsLoadingCollector: shows the first loading's label and spinner while the model's list is
 * loading. It runs on the popup's view scope (PresetsPopup's init launches it); the second argument
 * is the continuation slot of a new coroutine, null.
 */
package h4

import android.view.View

import com.pelnemex.super16.R
import com.pelnemex.super16.presets.PresetsPopup

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PresetsLoadingCollector(
    @JvmField val popup: PresetsPopup,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.model.loading.collect { loading ->
            val visibility = if (loading) View.VISIBLE else View.GONE
            popup.binding.tvInitialLoading.visibility = visibility
            popup.contentView.findViewById<View>(R.id.pbWait).visibility = visibility
        }
    }
}
