/*
 * PreferenceUpdateTask: shows AboutPopup's iOS banner preference only when remote config says so
 * (banner_ios_available_is_visible; false by default, so without a fetch it hides).
 */
package unnamed

import android.view.View

import com.pelnemex.super16.data.RemoteConfigRepository

import kotlinx.coroutines.CoroutineScope

class PreferenceUpdateTask(
    @JvmField val pref: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pref.visibility = if (RemoteConfigRepository.isBannerIOSVisible()) View.VISIBLE else View.GONE
    }
}
