/*
 * PlayerInitTask: starts the tutorial's video (res/raw/firststart) in its player: muted, looping, as
 * soon as it is ready.
 */
package unnamed

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.FirstStartFragment

import kotlinx.coroutines.CoroutineScope

class PlayerInitTask(@JvmField val popup: FirstStartFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val player = popup.videoPlayer ?: return
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.firststart)))
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.volume = 0f
        player.playWhenReady = true
        player.prepare()
    }
}
