/*
 * Shows a popup whose three buttons report a source choice, with the popup itself, to a
 * SourceSelectionListener. The whole setup runs in init: it inflates layout_choose_source, points
 * the optional BlurredView at the activity's preview SurfaceView, makes the popup background
 * transparent and rotates the container for portrait. Two HidableCard delegates are driven by the
 * popup's lifecycle: c runs as it shows and b(false) after it dismisses.
 */
package com.pelnemex.super16.ui

import android.view.Gravity
import android.view.SurfaceView
import android.view.animation.Animation
import android.widget.TextView

import com.pelnemex.super16.R
import com.pelnemex.super16.widget.BlurredView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.RotateLayout

import unnamed.ViewDelegate

import unnamed.SourceClickListener
import unnamed.SourceSelectionListener

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.RotationMode

/**
 * Popup offering photo or video capture, or the import of a video. The portrait flag picks the
 * blur's rotation mode and the container's angle.
 */
class ChooseSourcePopup(
    activity: Super16CameraActivity,
    portrait: Boolean,
    listener: SourceSelectionListener
) : BasePopupWindow(activity) {

    /**
     * Both delegates are built with 14, and every use below is a safe call, so a null result skips
     * that call.
     */
    private val hidableCard by ViewDelegate<HidableCard>(14)
    private val hidableCard2 by ViewDelegate<HidableCard>(14)

    init {

        setContentView(createPopupById(R.layout.layout_choose_source))

        // The blur view is optional; if the layout lacks it, rotation mode and preview setup are
        // both skipped.
        contentView.findViewById<BlurredView>(R.id.blurredView)?.run {
            setRotationMode(
                if (portrait)
                    RotationMode.PORTRAIT
                else
                    RotationMode.LANDSCAPE
            )

            // The preview is looked up on the activity, not the popup, and passed on only when it
            // is found.
            activity
                .findViewById<SurfaceView>(R.id.preview)
                ?.let(::setPreviewSurfaceView)

        }

        run {
            // Background alignment is off, the gravity is top-start in either orientation, and
            // popupBackground alpha 0 leaves the backdrop fully transparent.
            setAlignBackground(false)
            setAlignBackgroundGravity(0)
            if (portrait)
                setPopupGravity(Gravity.TOP or Gravity.START)
            else
                setPopupGravity(Gravity.TOP or Gravity.START)
            popupBackground.setAlpha(0)
        }

        if (portrait)
            // The layout must contain fpsPopupContainer, or setting angle throws; portrait turns
            // it 90 degrees and landscape keeps 0.
            contentView.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 90
        else
            contentView.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 0

        // The photo button passes 0, the video button 1 and the import button 2, each together
        // with this popup.
        contentView.findViewById<TextView>(R.id.btnCreatePhoto)
            .setOnClickListener(SourceClickListener(listener, this, 0))

        contentView.findViewById<TextView>(R.id.btnCreateVideo)
            .setOnClickListener(SourceClickListener(listener, this, 1))

        contentView.findViewById<TextView>(R.id.btnImport)
            .setOnClickListener(SourceClickListener(listener, this, 2))
    }

    /**
     * Scales bottom-to-top and left-to-right, 300 ms each, combined with a fade-out.
     */
    override fun onCreateDismissAnimation(): Animation { //disappear animation
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300L))
            .withScale(ScaleConfig.LEFT_TO_RIGHT.duration(300L))
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    /**
     * Mirrors onCreateDismissAnimation, except that the horizontal scale runs RIGHT_TO_LEFT here
     * and LEFT_TO_RIGHT on dismiss.
     */
    override fun onCreateShowAnimation(): Animation {  //appear animation
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300L))
            .withScale(ScaleConfig.RIGHT_TO_LEFT.duration(300L))
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    /**
     * Runs c on both cards as the popup starts showing.
     */
    override fun onShowing() {
        hidableCard?.c()
        hidableCard2?.c()
    }

    /**
     * Calls b(false) on both cards after the base dismissal handling.
     */
    override fun onDismiss() {
        super.onDismiss()
        hidableCard?.b(false)
        hidableCard2?.b(false)
    }

}
