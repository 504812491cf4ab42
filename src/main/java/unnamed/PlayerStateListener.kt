/*
 * PlayerStateListener: when the tutorial's video shows its first frame, the video and the skip
 * button fade in (once: the holder remembers it), and the skip button then closes the tutorial.
 */
package unnamed

import android.view.View

import com.google.android.exoplayer2.Player
import com.pelnemex.super16.ui.FirstStartFragment

import kotlin.jvm.internal.Ref

class PlayerStateListener(
    @JvmField val revealed: Ref.BooleanRef,
    @JvmField val playerView: View,
    @JvmField val skipButton: View?,
    @JvmField val popup: FirstStartFragment
) : Player.Listener {

    override fun onRenderedFirstFrame() {
        if (revealed.element) return
        revealed.element = true
        playerView.animate().alpha(1f)
        skipButton?.animate()?.alpha(1f)
        skipButton?.setOnClickListener { popup.dismiss() }
    }
}
