package com.pelnemex.super16.camera

import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import delegate.ViewDelegate

import com.bumptech.glide.e_2
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.BlurredView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.RotateLayout

import adapter.ArticleListAdapter

import source.SourceSelectionListener

import rotation.RotationMode

import entry.TabEntry

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import capture.CaptureConfig
import capture.ScrollPolicy
import capture.ItemFactory
import capture.LensType

/**
 * Lens picker that reuses the fps popup layout ids and its four-column grid to list lenses.
 */
class WideTelePopup(
    activity: Super16CameraActivity,
    isPortrait: Boolean,
    val captureConfig: CaptureConfig,
    sourceSelectionListener: SourceSelectionListener
) : BasePopupWindow(activity) {

    val hidableCard: HidableCard? by ViewDelegate(14)

    val hidableCard2: HidableCard? by ViewDelegate(14)

    /**
     * Same 300 ms scale and fade animations as ShutterPopup, mirrored for dismissal.
     */
    override fun q(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.apply { duration(300L) })
            .withScale(ScaleConfig.RIGHT_TO_LEFT.apply { duration(300L) })
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun p(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.apply { duration(300L) })
            .withScale(ScaleConfig.LEFT_TO_RIGHT.apply { duration(300L) })
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    init {
        u(i(R.layout.layout_widetele))


        //blurred bg view
        s.findViewById<BlurredView>(R.id.blurredView)?.apply {
            setRotationMode(
                if (isPortrait)
                    RotationMode.PORTRAIT
                else
                    RotationMode.LANDSCAPE
            )
            // The preview surface is optional. If the activity has no preview view, none is set.
            activity.findViewById<SurfaceView>(R.id.preview)?.let {
                setPreviewSurfaceView(it)
            }
        }

        //configure popup window
        c.j(2048, false)
        c.b0 = 0
        if (isPortrait) {
            c.X = Gravity.BOTTOM or Gravity.END
        } else {
            c.X = Gravity.BOTTOM or Gravity.START

        }
        c.a0.setAlpha(0)

        // Portrait turns the container 90 degrees to match the bottom-end anchoring.
        if (isPortrait)
            s.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 90
        else
            s.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 0

        //show recyclerview

        val lensList = captureConfig.lenses
            .filter { it.type != LensType.SELFIE }
        //use recyclerview
        e_2.R(s.findViewById<View>(R.id.tvWarning))
        // Selfie lenses are filtered out before this, so only the remaining lens types are listed.
        s.findViewById<RecyclerView>(R.id.rvFps).apply {
            e_2.R(this)
            layoutManager = GridLayoutManager(context, 4)
            // Tapping an entry forwards its source index to the listener. Unlike the fps picker,
            // the popup is not dismissed here.
            adapter = ArticleListAdapter(listOf(
                TabEntry(ItemFactory(1), ScrollPolicy) { sourceIndex ->
                    sourceSelectionListener.onSourceSelected(sourceIndex)
                }
            )).apply {
                this(lensList)
            }
        }
    }

    /**
     * Either card may be absent, and null cards are skipped.
     */
    override fun n() {
        hidableCard?.display()
        hidableCard2?.display()
    }

    override fun o() {
        hidableCard?.hide(reverse = false)
        hidableCard2?.hide(reverse = false)
    }
}
