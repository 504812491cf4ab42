/*
 * Builds an FPS picker popup for the camera screen from a CaptureConfig. Construction inflates the
 * layout, points the BlurredView at the activity's preview surface, and places and rotates the
 * popup for the current orientation. It then fills either a slider, when the config reports an FPS
 * range, or a four-column grid of listed rates. The show and dismiss animations mirror each other.
 * The two HidableCard properties get c when the popup shows and b(false) after it is dismissed.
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
import com.pelnemex.super16.CustomSlidr
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.BlurredView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.RotateLayout

import unnamed.RotationMode

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.CaptureConfig
import unnamed.FpsAdapter

class ShutterPopup(
    activity: Super16CameraActivity,
    isPortrait: Boolean,
    val captureConfig: CaptureConfig
) : BasePopupWindow(activity) {

    /**
     * Both cards resolve through ViewDelegate with the same argument and may be null, which is why
     * every call on them below is a safe call.
     */
    val hidableCard: HidableCard? by ViewDelegate(14)

    val hidableCard2: HidableCard? by ViewDelegate(14)

    override fun onCreateShowAnimation(): Animation {
        // The popup scales in from the top and from the right over 300 ms each while fading in;
        // the dismiss animation runs the opposite directions.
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
        setContentView(createPopupById(R.layout.layout_shutter))


        //blurred bg view
        contentView.findViewById<BlurredView>(R.id.blurredView)?.apply {
            setRotationMode(
                if (isPortrait)
                    RotationMode.PORTRAIT
                else
                    RotationMode.LANDSCAPE
            )
            // The preview is looked up on the activity, not on the popup; if it is missing, the
            // BlurredView is left without a surface.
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
        popupBackground.setAlpha(0)

        // The container is turned 90 degrees in portrait and left at 0 in landscape, matching the
        // rotation mode given to the BlurredView.
        if (isPortrait)
            contentView.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 90
        else
            contentView.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle = 0

        if (captureConfig.hasFpsRange()) {
            //use slider
            val fastest = captureConfig.maxFps()
            val slowest = captureConfig.minFps()
            ViewVisibility.show(contentView.findViewById<View>(R.id.FpsSlider))
            ViewVisibility.show(contentView.findViewById<View>(R.id.tvWarning))
            ViewVisibility.hide(contentView.findViewById<View>(R.id.rvFps))
            val fpsSlider = contentView.findViewById<CustomSlidr>(R.id.FpsSlider)
            // Slider values run from 0 to fastest minus slowest and are shifted by slowest in both
            // directions. For example, with min 24 and max 60 the range is 36, a slider value of
            // 12 maps to 36 fps, and a stored 30 fps maps to 6.
            fpsSlider.e(
                captureConfig.fpsSetting,
                context.getString(R.string.fps_name),
                (fastest - slowest).toFloat(),
                { value: Float -> (value + slowest).toInt() },
                { fps: Int -> (fps - slowest).toFloat() },
                { value: Float -> (value + slowest).toInt().toString() },
                {}
            )
        } else {
            //use recyclerview
            val fpsList = captureConfig.fpsList()
            ViewVisibility.show(contentView.findViewById<View>(R.id.tvWarning))
            ViewVisibility.hide(contentView.findViewById<View>(R.id.FpsSlider))
            contentView.findViewById<RecyclerView>(R.id.rvFps).apply {
                ViewVisibility.show(this)
                layoutManager = GridLayoutManager(context, 4)
                // The lambda given to the adapter dismisses this popup, and the grid shows the
                // config's fps list four items per row.
                adapter = FpsAdapter { dismiss() }.apply {
                    items = fpsList
                }
            }
        }
    }

    override fun onShowing() {
        hidableCard?.c()
        hidableCard2?.c()
    }

    override fun onDismiss() {
        // The base dismissal runs before b(false) is called on each card that resolved.
        super.onDismiss()
        hidableCard?.b(false)
        hidableCard2?.b(false)
    }
}
