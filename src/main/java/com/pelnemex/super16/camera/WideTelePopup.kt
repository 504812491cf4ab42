/*
 * Builds a lens picker popup that handles placement, rotation, blur and cards the same way as the
 * FPS popup but lists lenses instead. Construction inflates the wide/tele layout, binds the
 * BlurredView to the activity's preview surface and positions the popup by orientation. It then
 * fills a four-column grid with every lens from the CaptureConfig whose type is not SELFIE. The
 * single TabEntry's callback passes its source index on to the SourceSelectionListener.
 */
package com.pelnemex.super16.camera

import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.ViewDelegate

import unnamed.ViewVisibility
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.BlurredView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.RotateLayout

import unnamed.ArticleListAdapter

import unnamed.SourceSelectionListener

import unnamed.RotationMode

import unnamed.TabEntry

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.CaptureConfig
import unnamed.ScrollPolicy
import unnamed.ItemFactory
import unnamed.LensType

class WideTelePopup(
    activity: Super16CameraActivity,
    isPortrait: Boolean,
    val captureConfig: CaptureConfig,
    sourceSelectionListener: SourceSelectionListener
) : BasePopupWindow(activity) {

    val hidableCard: HidableCard? by ViewDelegate(14)

    val hidableCard2: HidableCard? by ViewDelegate(14)

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.apply { duration(300L) })
            .withScale(ScaleConfig.RIGHT_TO_LEFT.apply { duration(300L) })
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.apply { duration(300L) })
            .withScale(ScaleConfig.LEFT_TO_RIGHT.apply { duration(300L) })
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    init {
        setContentView(createPopupById(R.layout.layout_widetele))


        //blurred bg view
        contentView.findViewById<BlurredView>(R.id.blurredView)?.apply {
            setRotationMode(
                if (isPortrait)
                    RotationMode.PORTRAIT
                else
                    RotationMode.LANDSCAPE
            )
            activity.findViewById<SurfaceView>(R.id.preview)?.let {
                setPreviewSurfaceView(it)
            }
        }

        //configure popup window
        setAlignBackground(false)
        setAlignBackgroundGravity(0)
        if (isPortrait) {
            setPopupGravity(Gravity.BOTTOM or Gravity.END)
        } else {
            setPopupGravity(Gravity.BOTTOM or Gravity.START)

        }
        // Setting the popup background alpha to 0 makes it fully transparent.
        popupBackground.setAlpha(0)

        if (isPortrait)
            contentView.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 90
        else
            contentView.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 0

        //show recyclerview

        val lensList = captureConfig.lenses
            .filter { it.type != LensType.SELFIE }
        //use recyclerview
        ViewVisibility.show(contentView.findViewById<View>(R.id.tvWarning))
        // The grid reuses the rvFps id from the shared layout naming but is filled with the
        // filtered lens list, not frame rates.
        contentView.findViewById<RecyclerView>(R.id.rvFps).apply {
            ViewVisibility.show(this)
            layoutManager = GridLayoutManager(context, 4)
            // The adapter gets one TabEntry built from ItemFactory(1) and ScrollPolicy.LENS. Its
            // callback forwards the source index to the listener and, unlike the FPS popup, does
            // not dismiss the popup.
            adapter = ArticleListAdapter(listOf(
                TabEntry(ItemFactory(1), ScrollPolicy.LENS) { sourceIndex ->
                    sourceSelectionListener.onSourceSelected(sourceIndex)
                }
            )).apply {
                // The lens list is handed to the adapter through its invoke operator.
                this(lensList)
            }
        }
    }

    /**
     * c is called on each card that resolved when the popup begins showing.
     */
    override fun onShowing() {
        hidableCard?.c()
        hidableCard2?.c()
    }

    /**
     * Dismissal runs the base handling first, then calls b(false) on each card that resolved.
     */
    override fun onDismiss() {
        super.onDismiss()
        hidableCard?.b(false)
        hidableCard2?.b(false)
    }
}
