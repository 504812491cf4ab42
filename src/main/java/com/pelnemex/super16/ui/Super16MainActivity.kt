/*
 * Runs the camera screen: it opens a Camera2 device, sizes a FramePipeline that draws processed
 * frames into a FixedAspectSurfaceView, and binds sliders, lock buttons and a histogram curve to
 * effect settings that the pipeline is given. The effect values live in companion-object
 * IntSetting and FloatSetting instances, so they survive activity recreation within the process.
 * onResume loads them from SharedPreferences and onPause writes them back. A frame mode pushed
 * into frameModeSubject reaches onCreate's subscription, which calls updateAspectRatio, then
 * restartPreview, which reopens the camera and calls chooseOutputSize to rebuild the pipeline.
 * Capture requests are rebuilt in updateCaptureRequest from the aeLock, afTrigger, zoomValue,
 * focusDistance and isoValue fields. Camera state emissions are routed to handleCameraState to
 * switch the recording controls.
 */
package com.pelnemex.super16.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnemex.graphview.GraphView
import com.pelnemex.super16.CustomSlidr
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.Super16App
import com.pelnemex.super16.widget.CheckableChipView
import com.pelnemex.super16.widget.FixedAspectSurfaceView
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$2`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$3`
import com.github.javiersantos.piracychecker.`PiracyChecker$start$1`
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlinx.android.synthetic.main.activity_main.*
import n.b.k.f
import super16.app.core.AppState
import super16.app.core.CameraCloseTask
import super16.app.core.CameraOpenTask
import super16.app.core.CameraSession
import super16.app.core.CameraState
import super16.app.core.FloatSetting
import super16.app.core.HistogramController
import super16.app.core.IntSetting
import super16.app.core.PiracyCheckSetup
import super16.app.core.PresetManager
import super16.app.core.SettingsAdapter
import super16.app.core.anim.PresetsAnimatorListener
import super16.app.core.pipeline.FramePipeline
import super16.app.core.presets.PresetItem
import super16.app.core.ui.AboutClickListener
import super16.app.core.ui.AspectRatioClickListener
import super16.app.core.ui.CameraResetHandler
import super16.app.core.ui.CardBlockClickListener
import super16.app.core.ui.ErrorDialogFragment
import super16.app.core.ui.FirstRunDialog
import super16.app.core.ui.MediaScanCallback
import super16.app.core.ui.OrientationHandler
import super16.app.core.ui.PanelDialog
import super16.app.core.ui.PipelineErrorHandler
import super16.app.core.ui.PresetsClickListener
import super16.app.core.ui.PreviewClickListener
import super16.app.core.ui.RecordCheckedListener
import super16.app.core.ui.RecordToggler
import super16.app.core.ui.ScreenshotClickListener
import super16.app.core.ui.SettingsPageListener
import super16.app.core.ui.SurfaceTextureListenerImpl
import ui.ext.applySchedulers
import ui.ext.bindTo
import ui.ext.frameModeIdOf
import ui.ext.frameModeOf
import ui.ext.hide
import ui.ext.show
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements SurfaceHolder.Callback for the preview surface and both CameraSession listener
 * interfaces, so CameraSession reports access failures through getCameraErrorMessage and
 * showErrorDialog, and readiness through onCameraReady.
 */
class Super16MainActivity : f(), SurfaceHolder.Callback, CameraSession.ErrorListener, CameraSession.ReadyListener {

    /**
     * Companion members are shared by every instance of the activity, so slider values, lock flags
     * and the settings page index carry over when the activity is recreated. The helper functions
     * take the activity as an explicit argument.
     */
    companion object {

        var logTag = q.b.a.a_2.a(1297)
        var dialogTag = q.b.a.a_2.a(1298)
        var videoPickRequestCode = 1

        /**
         * Assigned only by chooseOutputSize; reading it before the first successful call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var previewSize: Size
        /**
         * Holds the request most recently built and sent by updateCaptureRequest.
         */
        lateinit var lastCaptureRequest: CaptureRequest

        /**
         * Null until initSliders first runs; it then holds the HistogramController curve points.
         * chooseOutputSize dereferences it with !!, so initSliders must run before a pipeline is
         * built, as onCreate arranges.
         */
        var sliderStates: Array<IntSetting>? = null

        /**
         * These are only starting values: onResume replaces each one with the stored preference or
         * its own fallback default before a camera is opened.
         */
        var jitterSetting = IntSetting(0)
        var expflickerSetting = IntSetting(0)
        var temperatureSetting = IntSetting(6600)
        var tintSetting = IntSetting(0)
        var blurSetting = IntSetting(1)
        var grainSetting = FloatSetting(0f)
        var vignetteSetting = FloatSetting(0.23f)
        var scratchSetting = FloatSetting(0.9f)
        var stainSetting = IntSetting(95)
        var scratchColorSetting = FloatSetting(0.5f)

        /**
         * Index of the visible page in the settings picker; it is restored with scrollToPosition,
         * saved in onPause and read back in onResume with a fallback of 2.
         */
        var settingsPosition = 0
        /**
         * Read by updateCaptureRequest to pick manual focus and exposure, and by onCreate to
         * choose the lock icons, so a recreated screen shows the current lock state.
         */
        var focusLocked = false
        var exposureLocked = false
        /**
         * Held through WeakReference so the companion, which outlives the activity, does not keep
         * the activity's label views reachable.
         */
        var debugLabelRef: WeakReference<TextView>? = null
        var glDebugLabelRef: WeakReference<TextView>? = null

        /**
         * Returns the most recently modified file in the given directory.
         */
        fun findLatestFile(saveDir: String): File? {
            // Makes a single linear pass and keeps the file with the greatest lastModified value.
            // Example: with timestamps 5, 9, 9 the first file stamped 9 is returned, because the
            // comparison is strict.
            q.b.a.a_2.a(901)
            val files = File(saveDir).listFiles()

            // listFiles yields null when the path is not a directory or cannot be read, and an
            // empty array for an empty directory; both cases return null.
            if (files == null || files.isEmpty()) return null
            var recentFile = files[0]

            for (i in 1 until files.size) {
                if (recentFile.lastModified() < files[i].lastModified()) {
                    recentFile = files[i]
                }
            }
            return recentFile
        }

        /**
         * Returns false at the first id whose check result is nonzero. With no ids passed the loop
         * does not run and the result is true.
         */
        fun hasPermissions(context: Context, vararg permissionIDs: String): Boolean {
            for (id in permissionIDs) {
                if (n.i.f.a_2.a(context, id) != 0) {
                    return false
                }
            }
            return true
        }

        fun saveDirectoryOf(activity: Super16MainActivity): File = activity.getSaveDirectory()

        /**
         * Maps the mode ordinal to a label text, a width-to-height ratio and a tag string for
         * restartPreview. Example: ordinal 1 gives 1.3333334 (4:3); ordinals 3, 4 and 6 keep
         * 1.7777778 (16:9); ordinal 0 and any ordinal above 7 fall to the else branch with ratio
         * 1.0 and the default tag.
         */
        fun updateAspectRatio(activity: Super16MainActivity, mode: FrameMode) {
            var ratioTag = q.b.a.a_2.a(1281)
            val v = activity.findViewById<TextView>(R.id.aspect_ratio_label)
            var ratio = 1.7777778f

            when (mode.ordinal) {
                1 -> {
                    ratioTag = q.b.a.a_2.a(1282)
                    v.setText(R.string.aspect_ratio_label_super16mm_raw)
                    ratio = 1.3333334f
                }
                2 -> {
                    ratioTag = q.b.a.a_2.a(1283)
                    v.setText(R.string.aspect_ratio_label_16mm_raw)
                    ratio = 1.3333334f
                }
                3 -> {
                    ratioTag = q.b.a.a_2.a(1284)
                    v.setText(R.string.aspect_ratio_label_8mm_raw)
                }
                4 -> {
                    ratioTag = q.b.a.a_2.a(1285)
                    v.setText(R.string.aspect_ratio_label_16x9)
                }
                5 -> {
                    ratioTag = q.b.a.a_2.a(1286)
                    v.setText(R.string.aspect_ratio_label_4x3)
                    ratio = 1.3333334f
                }
                6 -> {
                    ratioTag = q.b.a.a_2.a(1287)
                    v.setText(R.string.super16mm_raw_2)
                }
                7 -> {
                    ratioTag = q.b.a.a_2.a(1288)
                    v.setText(R.string.super16mm_raw_3)
                    ratio = 1.3333334f
                }
                else -> ratio = 1.0f
            }
            // aspectRatio must be stored before any restart, because chooseOutputSize reads it to
            // compute the preview width.
            activity.aspectRatio = ratio
            val session = activity.cameraSession
            // Without a live session the preview restarts at once. With a session, restarting is
            // left to the pending action and the posted CameraOpenTask, so it runs on the camera
            // handler's schedule.
            if (session == null) {
                activity.restartPreview(mode, ratioTag)
            } else {
                // restart the preview once the camera session has been torn down
                val action = { switchMode(activity, mode, ratioTag) }
                q.b.a.a_2.a(178)
                // The lambda captures the activity, the mode and the tag, and re-enters
                // restartPreview through switchMode. If cameraHandler is null, nothing is posted
                // and the action only stays stored on the session.
                session.pendingAction = action
                session.cameraHandler?.post(CameraOpenTask(session))
            }
        }

        fun switchMode(activity: Super16MainActivity, mode: FrameMode, s: String) {
            activity.restartPreview(mode, s)
        }

        fun updateCapture(activity: Super16MainActivity, templateType: Int,
                          autoTrigger: Boolean,
                          aftrigger: Int,
                          zoom: Float,
                          focus: Float,
                          iso: Int
        ) {
            // updateCaptureRequest stores autoTrigger and aftrigger as the new aeLock and
            // afTrigger, so each slider that calls this keeps the other controls' last values.
            activity.updateCaptureRequest(autoTrigger, aftrigger, zoom, focus, iso)
        }

        /**
         * The label fades from fully opaque to transparent over 1000 ms, starting after a 700 ms
         * offset.
         */
        fun showFilterLabel(activity: Super16MainActivity, text: String) {
            val label = activity.findViewById<TextView>(R.id.filter_label)
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 1000L
            animation.startOffset = 700L
            label.visibility = View.VISIBLE
            label.text = text
            label.startAnimation(animation)
            label.visibility = View.INVISIBLE
        }

        fun refreshPreview(activity: Super16MainActivity) {
            activity.loadThumbnail()
        }

        /**
         * Re-lays out the settings picker for the current fullscreenMode, and moves the record
         * controls back into the regular bar when firstRun is set.
         */
        fun resetLayouts(activity: Super16MainActivity) {
            val picker = activity.settingsPicker
            if (picker != null) {
                activity.settingsAdapter?.updateLayout(activity.fullscreenMode, picker)
            }

            // firstRun starts as true, so this branch runs unless firstRun has been cleared.
            // removeView on a view that is not a child of btns_view_fullscreen leaves that
            // container unchanged.
            if (activity.firstRun) {
                val circleBtnContainer = activity.findViewById<View>(R.id.circle_btn)
                val recBtnContainer = activity.findViewById<View>(R.id.rec_btn)
                val saveProgressContainer = activity.findViewById<View>(R.id.pbSaveVideo)

                // move the buttons from the fullscreen container back to the regular bar
                activity.btns_view_fullscreen.removeView(circleBtnContainer)
                activity.btns_view_fullscreen.removeView(recBtnContainer)
                activity.btns_view_fullscreen.removeView(saveProgressContainer)

                activity.btns_view?.addView(circleBtnContainer)
                activity.btns_view?.addView(recBtnContainer)
                activity.btns_view?.addView(saveProgressContainer)

                activity.btns_view_fullscreen_container.hide()
            }

            val motionLayout = activity.findViewById<MotionLayout>(R.id.previewlayout)
            motionLayout?.r(0.0f)

            val motionLayoutControlsContainer = activity.findViewById<MotionLayout>(R.id.control_bar_contents)
            motionLayoutControlsContainer?.r(0.0f)
        }

        /**
         * Creates a new RecordToggler and CameraResetHandler on each call. onCreate's subscription
         * calls this with every emitted state, and maps a stream error to BLOCKED_BY_BOTH.
         */
        fun handleCameraState(activity: Super16MainActivity, state: CameraState) {
            val recordToggler = RecordToggler(activity)
            val cameraReset = CameraResetHandler(activity)

            try {
                // Dispatches by ordinal: 0 and 1 toggle recording on and off, 2 resets the camera
                // UI, and 3 re-enables the controls. Any other ordinal does nothing.
                when (state.ordinal) {
                    0 -> recordToggler.toggle(true)
                    1 -> recordToggler.toggle(false)
                    2 -> cameraReset.reset()
                    3 -> {
                        q.b.a.a_2.a(909)
                        q.b.a.a_2.a(910) + activity.preview?.isAvailable()

                        // Recording starts only when the preview TextureView reports it is
                        // available. If startRecording throws IllegalStateException, the exception
                        // is swallowed, and the circle and folder buttons are still enabled.
                        if (activity.preview?.isAvailable() == true) {
                            try {
                                activity.previewSurfaceView?.startRecording()
                                activity.thumbnailView?.setImageResource(R.drawable.ic_pause)
                                if (activity.filter_label != null) {
                                    showFilterLabel(activity, q.b.a.a_2.a(911))
                                }
                            } catch (e: IllegalStateException) {
                                q.b.a.a_2.a(912)
                                q.b.a.a_2.a(913)
                            }

                            activity.circle_btn?.alpha = 1.0f
                            activity.circle_btn?.isEnabled = true

                            activity.openDirButton?.isEnabled = true
                        }
                        // let the picker adapter know that its data changed
                        val adapter = activity.settingspicker.adapter
                        if (adapter != null) {
                            adapter.a.b()
                        }
                        // These steps run whether or not the preview was available: the blocking
                        // card and wait spinner are hidden, and the record button becomes usable.
                        activity.cardBlock?.hide()
                        activity.recButton?.alpha = 1.0f
                        activity.recButton?.isEnabled = true
                        activity.pbWait?.hide()
                    }
                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Rebuilds the frame pipeline for the current camera and aspectRatio. It derives a target
     * previewSize from the resolution preference, picks the closest supported output size,
     * computes the stretch factors between the two aspects, then replaces framePipeline and sizes
     * the surface view. cameraCharacteristics must already be set, as restartPreview does before
     * calling this.
     */
    fun chooseOutputSize() {
        val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: throw RuntimeException(q.b.a.a_2.a(1169))
        // These are the sizes the camera can stream to a SurfaceHolder-backed output, and they are
        // the only candidates considered.
        val choices: Array<Size> = map.getOutputSizes(SurfaceHolder::class.java)

        // Reads the default shared preferences, not prefs, with 720p as the fallback. Width is
        // height times aspectRatio, truncated. Example: 720 × 1.7777778 gives 1280, 1080 gives
        // 1920, and 720 × 1.3333334 gives 960. If the stored value matches none of the three
        // strings, previewSize keeps its earlier value.
        val sres = PreferenceManager.getDefaultSharedPreferences(this).getString(q.b.a.a_2.a(1170), getString(R.string.res720p))

        if (sres == getString(R.string.res1080p)) {
            previewSize = Size((1080 * aspectRatio).toInt(), 1080)
        } else if (sres == getString(R.string.res720p)) {
            previewSize = Size((720 * aspectRatio).toInt(), 720)
        } else if (sres == getString(R.string.res480p)) {
            previewSize = Size((480 * aspectRatio).toInt(), 480)
            // At 480p with a 16:9 ratio the width truncates to 853 (480 × 1.7777778 = 853.3), and
            // this replaces it with 848.
            if (previewSize.width == 853) {
                previewSize = Size(848, 480)
            }
        }

        // Only height is tested here. A wide but short size is excluded even if its width fits,
        // and a tall size of any width is kept.
        val bigEnough = ArrayList<Size>()
        for (option in choices) {
            if (option.height >= previewSize.height) {
                bigEnough.add(option)
            }
        }

        // squared distance of a size to the requested preview size
        fun distance(size: Size): Float =
                Math.pow((size.width - previewSize.width).toFloat().toDouble(), 2.0).toFloat() +
                        Math.pow((size.height - previewSize.height).toFloat().toDouble(), 2.0).toFloat()

        // Pick the closest of the sizes that are tall enough, else the closest of all
        var optimalSize: Size? = bigEnough.minByOrNull { distance(it) }
        // Falls back to the closest of all sizes when none is tall enough, and to previewSize
        // itself when the camera lists no sizes.
        if (optimalSize == null) {
            optimalSize = choices.minByOrNull { distance(it) }
        }
        if (optimalSize == null) {
            optimalSize = previewSize
        }

        Log.i(logTag, q.b.a.a_2.a(1188) + previewSize)

        val outputAspectRatio = aspectOf(optimalSize)
        val previewAspectRatio = aspectOf(previewSize)

        // At most one factor exceeds 1. Example: output 1280x960 (1.333) with preview 1280x720
        // (1.778) gives heightResizeFactor 1.778 / 1.333 ≈ 1.333 and widthResizeFactor 1. Swapping
        // the two aspects moves that factor to the width instead.
        val widthResizeFactor = if (outputAspectRatio > previewAspectRatio) aspectOf(optimalSize) / aspectOf(previewSize) else 1.0f
        val heightResizeFactor = if (aspectOf(previewSize) > aspectOf(optimalSize)) aspectOf(previewSize) / aspectOf(optimalSize) else 1.0f

        // The previous pipeline is released and the field is cleared before the new one is built,
        // so the activity never holds two pipelines at once.
        framePipeline?.release()
        framePipeline = null

        // Passes the companion setting objects and the current frame mode, and falls back to
        // FILM_SUPER16MM_RAW when the subject call returns null. sliderStates!! throws if
        // initSliders has not run yet.
        val pipeline = FramePipeline(this,
                Super16App.instance().getRenderScript(),
                previewSize,
                optimalSize,
                jitterSetting,
                expflickerSetting,
                temperatureSetting,
                tintSetting,
                blurSetting,
                vignetteSetting,
                grainSetting,
                scratchSetting,
                stainSetting,
                sliderStates!!,
                useFrontCamera,
                scratchColorSetting,
                frameModeSubject.k() ?: FrameMode.FILM_SUPER16MM_RAW,
                widthResizeFactor, heightResizeFactor)

        // The surface view gets only a WeakReference, so the pipeline stays reachable through the
        // framePipeline field until that field is cleared.
        previewSurfaceView?.setProcessor(WeakReference(pipeline))
        framePipeline = pipeline

        // The pipeline's output surface stream is subscribed here only when surfaceChanged has
        // already supplied a preview surface. When it has not, surfaceChanged hands the surface to
        // the pipeline once one exists.
        if (previewSurface != null) {
            val surfaces = pipeline.outputSurface.j(q.c.x.a_2.a).h(q.c.x.a_2.a)
            q.c.w.a_2.h(surfaces, null, null, PipelineErrorHandler(this), 3)
        }
        // setFixedSize makes the surface buffer exactly previewSize, while setAspectRatio shapes
        // the view on screen. Both dereference previewSurfaceView with !!, so this must run after
        // onCreate has assigned it.
        previewSurfaceView!!.setAspectRatio(aspectRatio)
        previewSurfaceView!!.holder.setFixedSize(previewSize.width, previewSize.height)
    }

    var cameraManager: CameraManager? = null
    var cameraSession: CameraSession? = null
    /**
     * When null, restartPreview opens the first back-facing camera. Otherwise this id is opened
     * directly and decides useFrontCamera.
     */
    var cameraId: String? = null
    var selectedCameraIndex = 1
    lateinit var cameraCharacteristics: CameraCharacteristics

    var previewSurfaceView: FixedAspectSurfaceView? = null
    var previewSurface: Surface? = null  // From the surfaceChanged() callback.
    /**
     * updateCaptureRequest adds this as the request's only target, and returns without sending a
     * request while it is null.
     */
    var recordSurface: Surface? = null
    var extraSurface: Surface? = null

    var presetsAnimator: ValueAnimator? = null

    // Variables used for UI state.
    var aeLock: Boolean = false
    var afTrigger: Int = 0
    var zoomValue: Float = 0f
    var focusDistance: Float = 0f
    var isoValue: Int = 0

    // Set when returning from the video picker
    var returnedFromPicker: Boolean = false

    /**
     * onCreate, onRequestPermissionsResult and onResume push frame modes into this. onCreate's
     * subscription turns each mode into an aspect change and a preview restart, and
     * chooseOutputSize and onPause read its current value.
     */
    val frameModeSubject = q.c.y.a_2<FrameMode>()

    var framePipeline: FramePipeline? = null

    var recButton: CheckableChipView? = null
    var histogramView: TextureView? = null
    var histogramTexture: SurfaceTexture? = null

    var useFrontCamera: Boolean = false

    var thumbnailView: ImageView? = null
    var rootView: View? = null
    lateinit var histogramGraph: GraphView

    var lastFile: File? = null
    var fullscreenMode: Boolean = false

    var firstRun = true
    /**
     * Becomes true the first time the user moves the exposure slider to a nonzero position, and is
     * not reset in this class. updateCaptureRequest uses manual exposure only while it is true.
     */
    var userSetExposure: Boolean = false

    var panelDialog: PanelDialog? = null

    /**
     * Enabled in onResume and disabled in onPause, so orientation events are only delivered while
     * the activity is in the foreground.
     */
    lateinit var orientationListener: OrientationEventListener
    var openDirClickListener: View.OnClickListener? = null
    var settingsAdapter: SettingsAdapter? = null
    var settingsPicker: DiscreteScrollView? = null
    /**
     * Width divided by height of the preview. The default is 16:9; updateAspectRatio sets it
     * before each restart.
     */
    var aspectRatio: Float = 1.7777778f
    var jitterLabel: TextView? = null
    var expflickerLabel: TextView? = null
    var temperatureLabel: TextView? = null
    var tintLabel: TextView? = null
    var blurLabel: TextView? = null
    var vignetteLabel: TextView? = null
    var grainStrengthLabel: TextView? = null
    var vScratchLabel: TextView? = null
    var stainLabel: TextView? = null

    /**
     * Passed with every repeating request; it overrides no callbacks, so capture results are
     * ignored.
     */
    var captureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {}

    /**
     * A named preferences file, created on first use. It is separate from the default preferences
     * that chooseOutputSize and updateCaptureRequest read.
     */
    val prefs: SharedPreferences by lazy { getSharedPreferences(q.b.a.a_2.a(1052), 0) }

    var uiHandler: Handler? = null
    lateinit var textureListener: TextureView.SurfaceTextureListener
    var cameraIds = arrayOf<String>()

    var histogramController: HistogramController? = null

    @SuppressLint("SwitchIntDef")
    override fun getCameraErrorMessage(cae: CameraAccessException): String {
        q.b.a.a_2.a(1266)
        val reason = cae.reason
        return when (reason) {
            CameraAccessException.CAMERA_DISABLED -> getString(R.string.camera_disabled)
            CameraAccessException.CAMERA_DISCONNECTED -> getString(R.string.camera_disconnected)
            CameraAccessException.CAMERA_ERROR -> getString(R.string.camera_error)
            else -> getString(R.string.camera_unknown, cae.reason)
        }
    }

    /**
     * Binds every effect slider to its companion setting using one pattern: read the setting, show
     * it in the label, set the maximum and position, then on change write the converted value back
     * and update the label. It also wires zoom, focus and exposure to capture requests, and
     * rebinds the histogram graph. The view must be non-null; v!! throws otherwise.
     */
    fun initSliders(v: View?) {
        val jitter = jitterSetting.get()
        val view = v!!
        val jitterText = view.findViewById<View>(R.id.jitter_label) as TextView
        jitterLabel = jitterText
        jitterText.text = getString(R.string.jitter_label, jitter)

        val jitterSlider = view.findViewById<View>(R.id.JitterSlider) as CustomSlidr
        jitterSlider.setMax(10.0f)
        jitterSlider.setCurrentValue(jitter.toFloat())
        // Only the override named a does work: it writes the setting and the label. The override
        // named b only makes a call and leaves the setting unchanged.
        jitterSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1019)
                // Uses the slider's currentValue truncated with toInt, not the callback's value
                // parameter. Example: 3.7 is stored as jitter 3.
                jitterSetting.value.set(jitterSlider.currentValue.toInt())
                jitterLabel!!.text = getString(R.string.jitter_label, jitterSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1020)
            }
        })

        val expflicker = expflickerSetting.get()
        val expflickerText = view.findViewById<View>(R.id.expflicker_label) as TextView
        expflickerLabel = expflickerText
        expflickerText.text = getString(R.string.expflicker_label, expflicker)

        val expflickerSlider = view.findViewById<View>(R.id.ExpflickerSlider) as CustomSlidr
        expflickerSlider.setMax(30.0f)
        expflickerSlider.setCurrentValue(expflicker.toFloat())
        expflickerSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1033)
                expflickerSetting.value.set(expflickerSlider.currentValue.toInt())
                expflickerLabel!!.text = getString(R.string.expflicker_label, expflickerSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1034)
            }
        })

        val temperature = temperatureSetting.get()
        val temperatureText = view.findViewById<View>(R.id.temperature_label) as TextView
        temperatureLabel = temperatureText
        temperatureText.text = getString(R.string.temperature_label, temperature)

        val temperatureSlider = view.findViewById<View>(R.id.TemperatureSlider) as CustomSlidr
        // Temperature runs from 0 to 30000 on the slider and is stored as is. The stored default
        // is 6600.
        temperatureSlider.setMax(30000f)
        temperatureSlider.setCurrentValue(temperature.toFloat())
        temperatureSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1035)
                temperatureSetting.value.set(temperatureSlider.currentValue.toInt())
                temperatureLabel!!.text = getString(R.string.temperature_label, temperatureSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1036)
            }
        })

        val tint = tintSetting.get()
        val tintText = view.findViewById<View>(R.id.tint_label) as TextView
        tintLabel = tintText
        tintText.text = getString(R.string.tint_label, tint)

        val tintSlider = view.findViewById<View>(R.id.TintSlider) as CustomSlidr
        tintSlider.setMax(200f)
        // The tint slider spans 0..200 and is offset by 100, so stored tint covers -100..100.
        // Example: slider 150 stores 50, and the default tint 0 shows as position 100.
        tintSlider.setCurrentValue((tint + 100).toFloat())
        tintSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1037)
                tintSetting.value.set(tintSlider.currentValue.toInt() - 100)
                tintLabel!!.text = getString(R.string.tint_label, tintSlider.currentValue.toInt() - 100)
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1038)
            }
        })

        val blur = blurSetting.get()
        val blurText = view.findViewById<View>(R.id.blur_label) as TextView
        blurLabel = blurText
        // Blur is shown and positioned one lower than it is stored. Example: stored 1, the
        // default, appears as 0, and slider 4 stores 5.
        val blurShown = blur - 1
        blurText.text = getString(R.string.blur_label, blurShown)

        val blurSlider = view.findViewById<View>(R.id.BlurSlider) as CustomSlidr
        blurSlider.setMax(10f)
        blurSlider.setCurrentValue(blurShown.toFloat())
        blurSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1039)
                blurSetting.value.set(blurSlider.currentValue.toInt() + 1)
                blurLabel!!.text = getString(R.string.blur_label, blurSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1040)
            }
        })

        val vignette = vignetteSetting.get()
        val vignetteText = view.findViewById<View>(R.id.vignette_label) as TextView
        vignetteLabel = vignetteText
        vignetteText.text = getString(R.string.vignette_label, vignette)

        val vignetteSlider = view.findViewById<View>(R.id.VignetteSlider) as CustomSlidr
        vignetteSlider.setMax(100f)
        // The slider shows hundredths. Example: vignette 0.23 places the slider at 23, and slider
        // 40 stores 0.4; grain and scratch colour use the same scale.
        vignetteSlider.setCurrentValue(vignette * 100f)
        vignetteSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1041)
                vignetteSetting.set(vignetteSlider.currentValue / 100f)
                vignetteLabel!!.text = getString(R.string.vignette_label, vignetteSlider.currentValue / 100f)
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1042)
            }
        })

        val grain = grainSetting.get()
        val grainText = view.findViewById<View>(R.id.grain_strength_label) as TextView
        grainStrengthLabel = grainText
        grainText.text = getString(R.string.grain_strength_label, grain)

        val grainSlider = view.findViewById<View>(R.id.StrengthSlider) as CustomSlidr
        grainSlider.setMax(100f)
        grainSlider.setCurrentValue(grain * 100f)
        grainSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1043)
                grainSetting.set(grainSlider.currentValue / 100f)
                grainStrengthLabel!!.text = getString(R.string.grain_strength_label, grainSlider.currentValue / 100f)
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1044)
            }
        })

        val scratch = scratchSetting.get()
        val vScratchText = view.findViewById<View>(R.id.vertical_scratch_label) as TextView
        vScratchLabel = vScratchText
        // The scratch slider is inverted. Example: stored 0.9 shows as 10, and moving the slider
        // to 30 stores 1 − 0.3 = 0.7.
        val neg = 100.0f - scratch * 100.0f
        vScratchText.text = getString(R.string.vertical_scratch, neg.toInt())

        val vScratchSlider = view.findViewById<View>(R.id.VscratchSlider) as CustomSlidr
        vScratchSlider.setMax(100f)
        vScratchSlider.setCurrentValue(neg)
        vScratchSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1045)
                scratchSetting.set(1.0f - vScratchSlider.currentValue / 100f)
                // The label shows the slider position, which is the inverted value, not the stored
                // scratchSetting.
                vScratchLabel!!.text = getString(R.string.vertical_scratch, vScratchSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1046)
            }
        })

        val stain = stainSetting.get()
        val stainText = view.findViewById<View>(R.id.stain_and_scratch_label) as TextView
        stainLabel = stainText
        stainText.text = getString(R.string.stain_and_scratch, stain)

        val stainSlider = view.findViewById<View>(R.id.StainScratchIntensitySlider) as CustomSlidr
        stainSlider.setMax(100f)
        stainSlider.setCurrentValue(stain.toFloat())
        stainSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1047)
                stainSetting.value.set(stainSlider.currentValue.toInt())
                stainLabel!!.text = getString(R.string.stain_and_scratch, stainSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1048)
            }
        })

        val scratchColor = scratchColorSetting.get()
        val label = view.findViewById<View>(R.id.tvScratchesColor) as TextView
        // The initial label truncates 100 × scratchColor. Example: the default 0.5 shows 50.
        label.text = getString(R.string.scratches_color, (100 * scratchColor).toInt())
        val scratchColorSlider = view.findViewById<View>(R.id.sliderScratchesColor) as CustomSlidr
        scratchColorSlider.setMax(100F)
        scratchColorSlider.setCurrentValue(scratchColor * 100f)
        scratchColorSlider.setListener(object : a.f.a.a.b.e {
            override fun a(s: a.f.a.a.b?, value: Float) {
                q.b.a.a_2.a(1021)
                scratchColorSetting.set(scratchColorSlider.currentValue / 100f)
                label.text = getString(R.string.scratches_color, scratchColorSlider.currentValue.toInt())
            }

            override fun b(s: a.f.a.a.b?) {
                q.b.a.a_2.a(1022)
            }
        })

        // This listener does not check the user flag, so programmatic progress changes also send
        // requests. currentZoomSeekbarPosition starts at 0 for each new listener, so after
        // initSliders runs again the first move steps from 0.
        view.findViewById<SeekBar>(R.id.zoomSlider).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var currentZoomSeekbarPosition: Int = 0

            override fun onProgressChanged(bar: SeekBar, i: Int, z: Boolean) {
                // When the position is unchanged the range 1..0 is empty: no request is sent and
                // zoomValue stays at i.
                zoomValue = i.toFloat()

                // step the zoom one unit at a time towards the new position
                val diff = currentZoomSeekbarPosition - i
                // Sends one capture request per unit of movement. Example: moving from 0 to 3
                // gives diff −3 and sends zoom 1, 2, then 3; moving from 5 to 3 sends 4, then 3.
                for (index in 1..Math.abs(diff)) {
                    if (diff >= 0) {
                        updateCapture(this@Super16MainActivity, 1, aeLock, afTrigger, (currentZoomSeekbarPosition - index).toFloat(), focusDistance, isoValue)
                        zoomValue = (currentZoomSeekbarPosition - index).toFloat()
                    } else {
                        updateCapture(this@Super16MainActivity, 1, aeLock, afTrigger, (currentZoomSeekbarPosition + index).toFloat(), focusDistance, isoValue)
                        zoomValue = (currentZoomSeekbarPosition + index).toFloat()
                    }
                }

                currentZoomSeekbarPosition = i
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
            }
        })

        view.findViewById<SeekBar>(R.id.focusSlider).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(bar: SeekBar, i: Int, z: Boolean) {
                if (z) {
                    // Only changes made by the user act. Progress scales the lens minimum focus
                    // distance, with 10 used when the camera reports none. Example: progress 50
                    // with a minimum of 10 gives focusDistance 5.0.
                    focusDistance = i / 100f * (cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 10F)

                    updateCapture(
                            this@Super16MainActivity,
                            1,
                            aeLock,
                            afTrigger,
                            zoomValue,
                            focusDistance,
                            isoValue)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
            }
        })

        view.findViewById<SeekBar>(R.id.exposureSlider).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(bar: SeekBar, i: Int, z: Boolean) {
                if (z) {

                    // A nonzero position is what enables manual exposure in updateCaptureRequest.
                    // Moving back to 0 leaves the flag set.
                    if (i != 0) {
                        userSetExposure = true
                    }
                    // The return exits only this callback, so no request is sent when the camera
                    // reports no sensitivity range.
                    val range = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
                            ?: return
                    val factor = i / 100f
                    val start = range.lower.toFloat()
                    // Maps progress 0..100 linearly onto the sensitivity range. Example: a range
                    // of 100..3200 at progress 50 gives 0.5 × 3100 + 100 = 1650.
                    isoValue = (factor * (range.upper.toInt() - range.lower.toInt()) + start).toInt()

                    updateCapture(
                            this@Super16MainActivity,
                            1, aeLock,
                            afTrigger,
                            zoomValue,
                            focusDistance, isoValue)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
            }
        })

        // On a repeat call the old controller is dropped and the old graph's series are cleared
        // before the new graph view is bound.
        if (histogramController != null) {
            histogramController = null
            histogramGraph.series.clear()
            histogramGraph.onDataChanged(false, false)
        }
        histogramGraph = view.findViewById<View>(R.id.graph) as GraphView
        val controller = HistogramController(histogramGraph)
        histogramController = controller
        // On the first call the new controller's points become sliderStates. On later calls the
        // stored states are pushed into the new controller, so the curve survives rebinding.
        val states = sliderStates
        if (states == null) {
            sliderStates = controller.curvePoints
        } else {
            controller.setCurvePoints(states)
        }
    }

    /**
     * Example: 1920x1080 gives 1.7777778 and 1280x960 gives 1.3333334.
     */
    fun aspectOf(sz: Size) = sz.width.toFloat() / sz.height.toFloat()

    /**
     * The message travels in the fragment's arguments under the key message_string. An
     * IllegalStateException raised while showing the dialog is printed, and no dialog appears.
     */
    override fun showErrorDialog(m: String) {
        try {
            val dialog = ErrorDialogFragment()
            val b = Bundle()
            b.putString("message_string", m)
            dialog.w0(b)

            dialog.K0(w(), dialogTag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Acts only on a successful result for videoPickRequestCode. It resolves the picked content
     * Uri to a single-column value and starts Super16VideoSourceActivity with it as an extra. The
     * flag set first makes the following onResume skip reloading settings.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == videoPickRequestCode) {
            returnedFromPicker = true
            var videoLoc: String? = null
            // data!! throws when the result carries no Uri.
            val selectedVid = data?.data!!
            selectedVid.path
            q.b.a.a_2.a(1133)
            val projection = arrayOf(q.b.a.a_2.a(1134))
            val cursor = this.contentResolver.query(
                    selectedVid,
                    projection,
                    null,
                    null,
                    null
            )
            // A null cursor leaves videoLoc null, so the editor is not started.
            if (cursor != null) {
                val colIdx = cursor.getColumnIndexOrThrow(q.b.a.a_2.a(1135))
                cursor.moveToFirst()
                videoLoc = cursor.getString(colIdx)
                cursor.close()
            }
            if (videoLoc != null) {
                val intent = Intent(this, Super16VideoSourceActivity::class.java)
                intent.putExtra(q.b.a.a_2.a(1132), videoLoc)
                startActivity(intent)
            }
        }
    }

    /**
     * Prepares the activity by accessing the camera and running the preview.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Keeps the display on while this window is visible, for as long as the activity stays in
        // front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        rootView = findViewById(R.id.panels)

        q.b.a.a_2.a(104)
        // The configured checker is stored in AppState, so onDestroy can reach it later.
        val piracyCheckSetup = PiracyCheckSetup(this)
        val checker = PiracyChecker(this)
        piracyCheckSetup.configure(checker)
        AppState.piracyChecker = checker

        // start the piracy check: installer verification first
        if (checker.o == null && checker.p == null) {
            // Fills o, p and q only when o and p are both unset. All three get callback objects
            // built around one PiracyChecker$start$1 instance.
            val start = `PiracyChecker$start$1`(checker)
            checker.o = `PiracyChecker$callback$1`(start)
            checker.p = `PiracyChecker$callback$2`(start)
            checker.q = `PiracyChecker$callback$3`(start)
        }
        val validInstaller: Boolean
        // An empty id list counts as valid. Otherwise each id's b string is split on the pipe
        // character and all names are pooled. The result is valid only when the pool contains the
        // literal package name tested below; a null context is invalid.
        if (!checker.m.isEmpty()) {
            val context = checker.t
            if (context != null) {
                val installerIds = checker.m
                val validInstallers = ArrayList<String>()
                context.packageManager.getInstallerPackageName(context.packageName)
                for (id in installerIds) {
                    val names: ArrayList<String>
                    if (!id.b.contains("|")) {
                        names = ArrayList(listOf(id.b))
                    } else {
                        // dropLastWhile removes trailing empty pieces. Example: "a|b|" yields a
                        // and b, while "a||b" keeps the empty middle piece.
                        val parts = Regex("\\|").split(id.b, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                        names = ArrayList(listOf(*parts))
                    }
                    validInstallers.addAll(names)
                }
                validInstaller = validInstallers.contains("com.android.vending")
            } else {
                validInstaller = false
            }
        } else {
            validInstaller = true
        }
        // A valid installer calls d(true). An invalid one passes INVALID_INSTALLER_ID to the
        // callback stored in p, if p is set.
        if (validInstaller) {
            if (checker.j) {
                checker.k?.getBoolean(checker.l, false)
            }
            checker.d(true)
        } else {
            checker.p?.a(PiracyCheckerError.INVALID_INSTALLER_ID, null)
        }

        // The stream is bound to rootView and run on the schedulers chosen by applySchedulers. A
        // stream error is shown as the BLOCKED_BY_BOTH state.
        val cameraStates = AppState.cameraStateSubject.g().applySchedulers().bindTo(rootView!!)
        q.c.w.a_2.h(cameraStates,
                { _: Throwable -> handleCameraState(this@Super16MainActivity, CameraState.BLOCKED_BY_BOTH) },
                null,
                { state: CameraState -> handleCameraState(this@Super16MainActivity, state) },
                2)

        val root = rootView
        debugLabelRef = WeakReference(debug_label)
        glDebugLabelRef = WeakReference(gl_debug_label)
        // Both debug labels are hidden unless the preference flag is true; the default is false.
        if (!prefs.getBoolean(q.b.a.a_2.a(1123), false)) {
            debugLabelRef?.get()?.visibility = View.GONE
            glDebugLabelRef?.get()?.visibility = View.GONE
        }
        val panels = root!!
        val surfaceView = panels.findViewById<View>(R.id.preview) as FixedAspectSurfaceView
        previewSurfaceView = surfaceView
        // Registering here routes the preview surface lifecycle to surfaceChanged and
        // surfaceDestroyed, which keep previewSurface up to date.
        surfaceView.holder.addCallback(this)

        histogramView = panels.findViewById<View>(R.id.HistogramSurfaceView) as TextureView

        // The listener is kept in textureListener, so restartPreview can attach it to the
        // replacement TextureView it creates.
        val listener = SurfaceTextureListenerImpl(this)
        textureListener = listener
        histogramView!!.surfaceTextureListener = listener

        thumbnailView = panels.findViewById<View>(R.id.openDirButton) as ImageView
        val openDirListener = ActivityClickListener(1, this)
        openDirClickListener = openDirListener
        thumbnailView!!.setOnClickListener(openDirListener)
        val recordButton = panels.findViewById<View>(R.id.rec_btn) as CheckableChipView
        recButton = recordButton
        recordButton.setOnCheckedChangeListener(RecordCheckedListener(this@Super16MainActivity))

        // Must run before any pipeline is built, because chooseOutputSize requires sliderStates to
        // be non-null.
        initSliders(panels)
        settingsPicker = panels.findViewById<View>(R.id.settingspicker) as DiscreteScrollView
        val adapter = SettingsAdapter(PresetManager.items)
        settingsAdapter = adapter
        settingsPicker?.adapter = adapter

        // scale the neighbouring settings pages around a right/center pivot
        try {
            val picker = settingsPicker
            if (picker != null) {
                val transformer = a.n.a.h.c()
                // The item scale is 0.8, and the derived value d becomes 1.05 − 0.8 = 0.25.
                transformer.c = 0.8f
                val pivotX = a.n.a.h.b.b_2.RIGHT.f()
                if (pivotX.a != 0) {
                    throw IllegalArgumentException("You passed a Pivot for wrong axis.")
                }
                transformer.a = pivotX
                val pivotY = a.n.a.h.b.c.CENTER.f()
                if (pivotY.a != 1) {
                    throw IllegalArgumentException("You passed a Pivot for wrong axis.")
                }
                transformer.b = pivotY
                transformer.d = 1.05f - transformer.c
                picker.setItemTransformer(transformer)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        settingsPicker!!.setSlideOnFling(true)
        settingsPicker!!.setOverScrollEnabled(true)
        // Fling-to-slide is on with a threshold of 500, and the picker opens on the saved
        // settingsPosition.
        settingsPicker!!.setSlideOnFlingThreshold(500)
        settingsPicker!!.c.add(SettingsPageListener(this@Super16MainActivity))
        settingsPicker!!.scrollToPosition(settingsPosition)

        panels.findViewById<ImageView>(R.id.LockExposure).apply {
            setOnClickListener(ViewClickListener(2, this@Super16MainActivity, this))
            setImageResource(if (exposureLocked) R.drawable.scaled_exposurelock else R.drawable.scaled_exposureunlock)
        }
        panels.findViewById<ImageView>(R.id.LockFocus).apply {
            setOnClickListener(ViewClickListener(3, this@Super16MainActivity, this))
            setImageResource(if (focusLocked) R.drawable.scaled_focuslock else R.drawable.scaled_focusunlock)
        }

        previewSurfaceView!!.setOnClickListener(PreviewClickListener(this))

        findViewById<TextView>(R.id.aspect_ratio_label).apply {
            setOnClickListener(AspectRatioClickListener(this@Super16MainActivity, this))
        }
        panels.findViewById<ImageView>(R.id.presets).apply {
            setOnClickListener(PresetsClickListener(this@Super16MainActivity, this, panels))
        }
        findViewById<ImageView>(R.id.aboutBtn).apply {
            setOnClickListener(AboutClickListener(this@Super16MainActivity, this))
        }
        findViewById<ImageView>(R.id.lightleakBtn).apply {
            setOnClickListener(ViewClickListener(0, this@Super16MainActivity, this))
        }
        findViewById<ImageView>(R.id.btnChangeLens).apply {
            setOnClickListener(ViewClickListener(1, this@Super16MainActivity, this))
        }
        findViewById<ImageView>(R.id.btnTakeScreenshoot).run {
            setOnClickListener(ScreenshotClickListener(this@Super16MainActivity, this))
            // The screenshot button is hidden below API level 25 (N_MR1).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) this.visibility = View.GONE
        }
        btnToVideoEditor.setOnClickListener(ActivityClickListener(0, this@Super16MainActivity))

        cardBlock.setOnClickListener(CardBlockClickListener(this@Super16MainActivity))

        orientationListener = OrientationHandler(this, this)

        // Clicks the preview once in code, so PreviewClickListener runs its click handling at
        // startup.
        previewSurfaceView!!.callOnClick()
        uiHandler = Handler(Looper.getMainLooper())

        // Each mode emitted by the timed stream updates the aspect ratio and restarts the preview,
        // then records the mode in AppState together with settingsPosition. Stream errors are
        // ignored.
        val frameModes = frameModeSubject.f(400L, TimeUnit.MILLISECONDS).applySchedulers().bindTo(rootView!!)
        q.c.w.a_2.h(frameModes,
                { _: Throwable -> },
                null,
                { mode: FrameMode ->
                    Log.e(q.b.a.a_2.a(1055), q.b.a.a_2.a(1056))
                    updateAspectRatio(this@Super16MainActivity, mode)
                    AppState.setMode(mode, settingsPosition)
                },
                2)

        val permissions = arrayOf(q.b.a.a_2.a(1078), q.b.a.a_2.a(1079), q.b.a.a_2.a(1080), q.b.a.a_2.a(1081))
        // With all four permissions granted, pushing the default mode starts the chain that opens
        // the camera. Otherwise they are requested with code 1, and onRequestPermissionsResult
        // pushes the mode once they are granted.
        if (hasPermissions(this, *permissions)) {
            frameModeSubject.e(FrameMode.FILM_SUPER16MM_RAW)
        } else {
            n.i.e.a_2.n(this, permissions, 1)
        }

        // FirstRunDialog is shown while this flag reads true, which is the default, and a false
        // flag is then written.
        if (prefs.getBoolean(q.b.a.a_2.a(1082), true)) {
            val dialog = FirstRunDialog(this)
            dialog.display()
            prefs.edit().putBoolean(q.b.a.a_2.a(1083), false).apply()
        }
        // While its flag is true, one entry is removed from a second named preferences file and
        // the flag is written as false.
        if (prefs.getBoolean(q.b.a.a_2.a(1084), true)) {
            getSharedPreferences(q.b.a.a_2.a(1085), 0)
                    .edit()
                    .remove(q.b.a.a_2.a(1086))
                    .apply()
            prefs.edit().putBoolean(q.b.a.a_2.a(1087), false).apply()
        }
        if (prefs.getBoolean(q.b.a.a_2.a(1088), true)) {
            val presetsButton = presets as ImageView
            // The presets button pulses between a light grey and the accent colour every 400 ms,
            // reversing forever. The animator is kept in presetsAnimator.
            val animator = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    Color.parseColor("#D6D7D7"),
                    presetsButton.context.getColor(R.color.accent_text))
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 400L
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.addUpdateListener(PresetsAnimatorListener(presetsButton))
            animator.start()
            presetsAnimator = animator
            val presetPrefs = getSharedPreferences(q.b.a.a_2.a(1090), 0)
            // Load existing presets and keep only the pro ones in the pro state
            try {
                val presetList = ArrayList<PresetItem>()
                val presetsJson = presetPrefs.getString(q.b.a.a_2.a(1091), q.b.a.a_2.a(1092))
                if (!presetsJson.isNullOrEmpty()) {
                    val listType = object : TypeToken<List<PresetItem>>() {}.type
                    val loaded: List<PresetItem> = Gson().fromJson(presetsJson, listType)
                    presetList.addAll(loaded)
                }

                presetPrefs.edit().putString(
                        q.b.a.a_2.a(1094),
                        Gson().toJson(
                                presetList.filter { it.isPro }
                        )
                ).apply()
            } catch (e: Exception) {
                presetPrefs.edit().remove(q.b.a.a_2.a(1095)).apply()
            }
            prefs.edit().putBoolean(q.b.a.a_2.a(1096), false).apply()
        }
    }

    /**
     * Calls finish and b on the stored checker before super.onDestroy, then requests two garbage
     * collections. Both requests are only hints to the runtime.
     */
    override fun onDestroy() {
        finish()
        AppState.piracyChecker?.b()
        super.onDestroy()
        Runtime.getRuntime().gc()
        System.gc()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        Log.i(logTag, q.b.a.a_2.a(1158))
        // Android can deliver an empty result array when the request is interrupted; here that
        // case is only logged.
        if (grantResults.isNotEmpty()) {
            var allGranted = true
            for (result in grantResults) {
                if (result != 0) {
                    allGranted = false
                    break
                }
            }
            // A single denied permission is enough to stop the camera from starting. The
            // indefinite snackbar offers a button that opens the app's settings screen in a new
            // task.
            if (!allGranted) {
                val snackbar = Snackbar.make(rootView!!, R.string.camera_permission_denied_explanation, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(R.string.settings, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Build intent that displays the App settings screen.
                        val intent = Intent()
                        intent.action = q.b.a.a_2.a(1063)
                        intent.data = Uri.fromParts(q.b.a.a_2.a(1064), q.b.a.a_2.a(1065), null)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                })
                snackbar.n()
                return
            }
            // On full grant the default mode starts the preview chain, and the ratio label is set
            // at once, before the timed stream applies the mode.
            frameModeSubject.e(FrameMode.FILM_SUPER16MM_RAW)
            findViewById<TextView>(R.id.aspect_ratio_label).setText(R.string.aspect_ratio_label_16mm_raw)
            return
        }
        Log.i(logTag, q.b.a.a_2.a(1159))
    }

    override fun onResume() {
        super.onResume()

        orientationListener.enable()
        // Reloads every effect value, the histogram curve, the page position and the frame mode
        // from prefs, then refreshes the thumbnail and asks AppState to report its state. After a
        // return from the picker this is skipped once.
        if (!returnedFromPicker) {
            jitterSetting.value.set(prefs.getInt(q.b.a.a_2.a(1230), 0))
            expflickerSetting.value.set(prefs.getInt(q.b.a.a_2.a(1231), 0))
            temperatureSetting.value.set(prefs.getInt(q.b.a.a_2.a(1232), 6600))
            tintSetting.value.set(prefs.getInt(q.b.a.a_2.a(1233), 0))
            blurSetting.value.set(prefs.getInt(q.b.a.a_2.a(1234), 1))
            grainSetting.set(prefs.getFloat(q.b.a.a_2.a(1235), 0f))
            vignetteSetting.set(prefs.getFloat(q.b.a.a_2.a(1236), 0.23f))
            scratchSetting.set(prefs.getFloat(q.b.a.a_2.a(1237), 0.95f))
            stainSetting.value.set(prefs.getInt(q.b.a.a_2.a(1238), 95))
            scratchColorSetting.set(prefs.getFloat(q.b.a.a_2.a(1239), 0.5f))
            settingsPosition = prefs.getInt(q.b.a.a_2.a(1240), 2)
            val histogramXData = prefs.getString(q.b.a.a_2.a(1241), q.b.a.a_2.a(1242))
            // When the stored string differs from the comparison string it is parsed as a
            // DoubleArray; otherwise a six-point default is used. The default x and y arrays pair
            // by index, so x 0 maps to y 20 and the other points are equal.
            if (histogramXData != q.b.a.a_2.a(1243))
                HistogramController.curveX = Gson().fromJson(histogramXData, DoubleArray::class.java)
            else
                HistogramController.curveX = doubleArrayOf(0.0, 50.0, 100.0, 150.0, 200.0, 255.0)

            val histogramYData = prefs.getString(q.b.a.a_2.a(1245), q.b.a.a_2.a(1246))
            if (histogramYData != q.b.a.a_2.a(1247))
                HistogramController.curveY = Gson().fromJson(histogramYData, DoubleArray::class.java)
            else
                HistogramController.curveY = doubleArrayOf(20.0, 50.0, 100.0, 150.0, 200.0, 255.0)
            // frameModeOf can return null for an unknown stored id, and the default mode is used
            // then. Pushing the mode drives the aspect update and the camera restart through
            // onCreate's subscription.
            frameModeSubject.e(frameModeOf(prefs.getInt(q.b.a.a_2.a(1249), frameModeIdOf(FrameMode.FILM_SUPER16MM_RAW)))
                    ?: FrameMode.FILM_SUPER16MM_RAW)
            settingsPicker!!.scrollToPosition(settingsPosition)
            loadThumbnail()
            AppState.requestState()
        } else {
            returnedFromPicker = false
        }
    }

    override fun onCameraReady() {
        // Sends the first repeating request with the current control values once the session
        // reports ready, then refreshes the thumbnail.
        updateCaptureRequest(aeLock, afTrigger, zoomValue, focusDistance, isoValue)
        loadThumbnail()
        q.b.a.a_2.a(1203)
        q.b.a.a_2.a(1204)
    }

    /**
     * A nonzero check result starts a permission request but does not wait for it. A path is
     * returned either way: type 1 and type 3 produce names with their own prefix and suffix around
     * the timestamp, and any other type yields null. The file itself is not created here.
     */
    fun createOutputFile(activity: Activity, type: Int): File? {
        if (n.i.f.a_2.a(activity, q.b.a.a_2.a(1146)) != 0) {
            n.i.e.a_2.n(activity, arrayOf(q.b.a.a_2.a(1147)), 0)
        }

        val timeStamp = SimpleDateFormat(q.b.a.a_2.a(1148)).format(Date())
        return when (type) {
            1 -> File(getSaveDirectory().path + File.separator + q.b.a.a_2.a(1149) + timeStamp + q.b.a.a_2.a(1150))
            3 -> File(getSaveDirectory().path + File.separator + q.b.a.a_2.a(1151) + timeStamp + q.b.a.a_2.a(1152))
            else -> null
        }
    }

    /**
     * Clears the session and pipeline fields, recreates the histogram texture, and opens the
     * camera when permission is held, which also rebuilds the pipeline. It then applies the ratio
     * tag to the preview constraints and sets the pipeline frame mode.
     */
    fun restartPreview(mode: FrameMode, ratio: String) {
        cameraSession = null
        framePipeline?.release()
        framePipeline = null
        // The old texture is released and a new TextureView is added with the old layout params.
        // The graph is removed and added again after it, so the graph, as the later child of the
        // FrameLayout, is drawn above the texture.
        if (findViewById<View>(R.id.control_bar_contents) != null) {
            // recreate the histogram texture view below the graph
            histogramView?.surfaceTexture?.release()
            q.b.a.a_2.a(1136)
            q.b.a.a_2.a(1137)
            val params = histogramView?.layoutParams
            (findViewById<View>(R.id.hist_curve) as FrameLayout).removeView(histogramView)
            histogramView = TextureView(this)
            (findViewById<View>(R.id.hist_curve) as FrameLayout).removeView(histogramGraph)
            (findViewById<View>(R.id.hist_curve) as FrameLayout).addView(histogramView, params)
            (findViewById<View>(R.id.hist_curve) as FrameLayout).addView(histogramGraph)
            histogramView?.surfaceTextureListener = textureListener
        }
        // Without the permission, no session or pipeline is created, and only the layout changes
        // below take effect.
        if (hasPermissions(this, q.b.a.a_2.a(1160))) {
            var errorMessage = q.b.a.a_2.a(1161)
            val manager = getSystemService(q.b.a.a_2.a(1153)) as CameraManager
            cameraManager = manager
            cameraSession = CameraSession(manager, this, this, uiHandler)
            var opened: Boolean
            try {
                val ids = cameraManager!!.cameraIdList
                cameraIds = ids
                if (cameraId == null) {
                    // open the first back facing camera
                    opened = false
                    // LENS_FACING value 1 means back-facing. The first such camera is opened, and
                    // chooseOutputSize runs with its characteristics. If no camera qualifies,
                    // opened stays false and the camera_no_good message is shown.
                    for (id in ids) {
                        val characteristics = cameraManager!!.getCameraCharacteristics(id)
                        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                        if (facing == null || facing != 1) {
                            continue
                        }
                        cameraCharacteristics = characteristics
                        cameraSession?.openCamera(id)
                        chooseOutputSize()
                        opened = true
                        break
                    }
                } else {
                    // LENS_FACING value 0 means front-facing. That sets useFrontCamera, which
                    // chooseOutputSize then passes into the new pipeline.
                    val characteristics = cameraManager!!.getCameraCharacteristics(cameraId ?: q.b.a.a_2.a(1165))
                    val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    useFrontCamera = facing != null && facing == 0
                    cameraCharacteristics = characteristics
                    val id = cameraId
                    if (id != null) {
                        cameraSession?.openCamera(id)
                    }
                    chooseOutputSize()
                    opened = true
                }
                if (!opened) {
                    errorMessage = getString(R.string.camera_no_good)
                }
            } catch (cae: CameraAccessException) {
                opened = false
                errorMessage = getCameraErrorMessage(cae)
            }
            if (!opened) {
                showErrorDialog(errorMessage)
            }
        }
        val constraintSet = n.g.c.e()
        constraintSet.d(findViewById<View>(R.id.previewlayout) as ConstraintLayout)
        // The tag string from updateAspectRatio is written into the preview view's entry of the
        // copied constraint set, and the set is then applied back to previewlayout.
        constraintSet.h(R.id.preview).d.w = ratio
        val layout = findViewById<View>(R.id.previewlayout) as ConstraintLayout
        constraintSet.c(layout, true)
        layout.setConstraintSet(null)
        // framePipeline here is the one chooseOutputSize just built, or null if no camera was
        // opened. Ordinals 1, 2, 3, 6 and 7 set a frame mode; 0, 4 and 5 leave the pipeline's mode
        // unchanged.
        when (mode.ordinal) {
            1 -> framePipeline?.setFrameMode(FrameMode.FILM_SUPER16MM_RAW)
            2 -> framePipeline?.setFrameMode(FrameMode.FILM_16MM_RAW)
            3 -> framePipeline?.setFrameMode(FrameMode.FILM_8MM_RAW)
            6 -> framePipeline?.setFrameMode(FrameMode.FILM_SUPER16MM_FRAME)
            7 -> framePipeline?.setFrameMode(FrameMode.FILM_SUPER16MM_RAW2)
        }
    }

    /**
     * Builds and sends a repeating request that targets recordSurface. It picks the template,
     * frames-per-second range, exposure mode, focus mode and zoom crop from the camera
     * characteristics and the arguments. It returns without sending anything while there is no
     * session or record surface.
     */
    fun updateCaptureRequest(
            autoTrigger: Boolean,
            aftrigger: Int,
            zoom: Float,
            focus: Float,
            iso: Int) {

        try {
            val builder: CaptureRequest.Builder
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            // The template comes from the default preferences: the record template while the flag
            // is true, which is the default, and the preview template otherwise.
            if (!preferences.getBoolean(q.b.a.a_2.a(1205), true)) {
                builder = cameraSession?.createRequestBuilder(CameraDevice.TEMPLATE_PREVIEW) ?: return
            } else {
                builder = cameraSession?.createRequestBuilder(CameraDevice.TEMPLATE_RECORD) ?: return
            }

            builder.addTarget(recordSurface ?: return)
            val ranges = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)!!

            // prefer the highest range, then a fixed 25 fps range, then a fixed 24 fps range
            var out = ranges[0]
            for (curr in ranges) {
                if ((curr.upper > out.upper) || (curr.upper == out.upper && curr.lower > out.lower)) {
                    out = curr
                }
            }

            if (ranges.any { i -> i.upper == 25 && i.lower == 25 }) {
                out = ranges.first { i -> i.upper == 25 && i.lower == 25 }
            }
            if (ranges.any { i -> i.upper == 24 && i.lower == 24 }) {
                out = ranges.first { i -> i.upper == 24 && i.lower == 24 }
            }
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, out)

            val capabilities = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            // Manual sensor control is treated as supported only when the MANUAL_SENSOR capability
            // is listed and an exposure time range is reported.
            val supportsManualSensor = capabilities?.firstOrNull {
                it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR
            } != null && cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) != null

            // Manual exposure applies only when it is supported, the exposure is locked and the
            // user has moved the slider. Unlocked manual control turns auto exposure back on
            // without touching the AE lock. Every other case uses auto exposure, with its lock set
            // from autoTrigger.
            if (supportsManualSensor && exposureLocked && userSetExposure) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF)
                // SENSOR_EXPOSURE_TIME is in nanoseconds, so this fixes the exposure at 40,816,324
                // ns, about 40.8 ms, with the sensitivity chosen on the exposure slider.
                builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, 4.0816324E07f.toLong())
                builder.set(CaptureRequest.SENSOR_SENSITIVITY, iso)
            } else if (supportsManualSensor && !exposureLocked && userSetExposure) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
            } else {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.CONTROL_AE_LOCK, autoTrigger)
            }

            val supportsManualFocus: Boolean
            // Manual focus also requires a non-null, nonzero minimum focus distance. Camera2
            // reports 0 for a fixed-focus lens.
            if (capabilities?.firstOrNull {
                        it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR
                    } != null) {
                val minFocus = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)
                supportsManualFocus = !(minFocus != null && minFocus == 0f) &&
                        cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) != null
            } else {
                supportsManualFocus = false
            }
            // A cancel trigger always takes the else branch, so the trigger is passed through and
            // autofocus stays in charge even when focus is locked.
            if (supportsManualFocus && focusLocked && aftrigger != CameraMetadata.CONTROL_AF_TRIGGER_CANCEL) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF)
                builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, focus)
            } else {
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, aftrigger)
            }

            // The new values are stored only once building gets this far. An early return leaves
            // the previous aeLock and afTrigger in place.
            aeLock = autoTrigger
            afTrigger = aftrigger
            builder.set(CaptureRequest.SCALER_CROP_REGION, computeCropRegion(zoom))

            val request = builder.build()
            lastCaptureRequest = request
            cameraSession?.setRepeatingRequest(request, captureCallback, uiHandler)

        } catch (cae: CameraAccessException) {
            showErrorDialog(getCameraErrorMessage(cae))

        } catch (e: IllegalStateException) {
        }

    }

    // only used by zoom
    fun computeCropRegion(z: Float): Rect? {
        // Scales the maximum digital zoom by 10 and turns the slider value z into a step prn = z ×
        // maxZoom / 400. It then insets the active array symmetrically by offsets rounded down to
        // multiples of 4. It returns the full array when prn ≤ 0.1, null when prn exceeds maxZoom,
        // and null on missing data or any exception.
        try {
            val zoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
                    ?: return null

            val maxZoom = zoom * 10
            val activeRect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
                    ?: return null

            // Example: a maximum digital zoom of 4 gives maxZoom 40, and z = 100 gives prn = 100 ×
            // 40 / 400 = 10. z = 0 or 1 gives prn ≤ 0.1 and the full array.
            val prn = z * maxZoom / 200f / 2f
            if (prn <= maxZoom && prn > 0.1f) {

                val cropW = (activeRect.width() / maxZoom).toInt()
                val cropH = (activeRect.height() / maxZoom).toInt()

                val diff1 = activeRect.width() - cropW
                val diff2 = activeRect.height() - cropH
                // Continuing the example for a 4000x3000 array: the crop is 100x75, diff1 = 3900
                // and diff2 = 2925. That gives cx = 3900 / 40 × 10 = 975 and cy = 731.
                val cx = (diff1 / maxZoom * prn).toInt()
                val cy = (diff2 / maxZoom * prn).toInt()
                // align the offsets to multiples of 4
                val dim = cx - (cx and 3)
                val dim2 = cy - (cy and 3)
                q.b.a.a_2.a(1223)
                q.b.a.a_2.a(1224)
                // The right and bottom edges mirror the left and top offsets. Example: 975 and 731
                // round down to 972 and 728, giving Rect(972, 728, 3028, 2272).
                return Rect(dim, dim2, activeRect.width() - dim, activeRect.height() - dim2)
            }
            if (prn <= 0.1f) {
                q.b.a.a_2.a(1225)
                q.b.a.a_2.a(1226)
                activeRect.width()
                q.b.a.a_2.a(1227)
                activeRect.height()
                return Rect(0, 0, activeRect.width(), activeRect.height())
            }
            return null
        } catch (e: Exception) {
            Log.e(logTag, q.b.a.a_2.a(1228))
            return null
        }

    }

    /**
     * Stops any running recording, closes the camera and waits for it, releases the pipeline,
     * dismisses the panel dialog and saves every setting to prefs. The waiting step makes onPause
     * block the main thread for up to CameraSession.CLOSE_TIMEOUT.
     */
    public override fun onPause() {
        super.onPause()

        orientationListener.disable()

        if (previewSurfaceView != null) {
            if (previewSurfaceView!!.isRecording()) {
                // stop the running recording and let the media scanner pick up the file
                previewSurfaceView!!.stopRecording({
                    MediaScannerConnection.scanFile(this@Super16MainActivity,
                            arrayOf(lastFile?.path),
                            null, MediaScanCallback.INSTANCE)
                }, { })
                thumbnailView?.setOnClickListener(openDirClickListener)
                recButton?.toggle()
                recButton?.run {
                    text = this@Super16MainActivity.getString(R.string.rec_btn_off)
                }
                findViewById<View>(R.id.pbSaveVideo)?.hide()

                thumbnailView?.show()
            }
        }

        val session = cameraSession
        if (session != null) {
            // cameraLock is closed before CameraCloseTask is posted, so block then waits on the
            // close task. A false result from block is logged and shutdown continues.
            session.cameraLock.close()
            session.cameraHandler?.post(CameraCloseTask(session))
            if (!session.cameraLock.block(CameraSession.CLOSE_TIMEOUT)) {
                Log.e(CameraSession.TAG, q.b.a.a_2.a(177))
            }
            // The thread is stopped and its field cleared, and the session's disposables are
            // disposed, before the session field is nulled. A later restartPreview therefore
            // builds a completely new session.
            session.cameraThread?.quit()
            session.cameraThread?.interrupt()
            session.cameraThread = null
            session.disposables.d()
            cameraSession = null
        }

        framePipeline?.release()
        framePipeline = null

        panelDialog?.G0(false, false)
        panelDialog = null

        // Writes the same settings that onResume reads back, plus both histogram curve arrays as
        // JSON. The keys are produced by separate string lookups from those onResume uses.
        val editor = prefs.edit()
                .putInt(q.b.a.a_2.a(1250), jitterSetting.get())
                .putInt(q.b.a.a_2.a(1251), expflickerSetting.get())
                .putInt(q.b.a.a_2.a(1252), temperatureSetting.get())
                .putInt(q.b.a.a_2.a(1253), tintSetting.get())
                .putInt(q.b.a.a_2.a(1254), blurSetting.get())
                .putFloat(q.b.a.a_2.a(1255), grainSetting.get())
                .putString(q.b.a.a_2.a(1256), Gson().toJson(HistogramController.curveX))
                .putString(q.b.a.a_2.a(1257), Gson().toJson(HistogramController.curveY))
                .putFloat(q.b.a.a_2.a(1258), vignetteSetting.get())
                .putFloat(q.b.a.a_2.a(1259), scratchSetting.get())
                .putInt(q.b.a.a_2.a(1260), stainSetting.get())
                .putFloat(q.b.a.a_2.a(1261), scratchColorSetting.get())
                .putInt(q.b.a.a_2.a(1262), settingsPosition)
        // Stores the current frame mode id, or the default mode's id when the subject call returns
        // null, and commits the whole editor asynchronously with apply.
        editor.putInt(q.b.a.a_2.a(1263), frameModeIdOf(frameModeSubject.k() ?: FrameMode.FILM_SUPER16MM_RAW)).apply()
    }

    /**
     * Records the latest surface and, when a pipeline exists, gives it to the pipeline. A surface
     * that arrives before the pipeline is picked up by chooseOutputSize through previewSurface.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val surface = holder.surface
        previewSurface = surface
        framePipeline?.setOutputSurface(surface!!)
        q.b.a.a_2.a(1199)
        q.b.a.a_2.a(1200)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing this stops chooseOutputSize from subscribing the pipeline's output while no
        // preview surface exists.
        previewSurface = null
    }

    fun getSaveDirectory(): File {
        // When the external storage state differs from the comparison string, a subfolder of the
        // app's private files directory is used; otherwise a subfolder of the public DCIM
        // directory. The directory is returned even when mkdirs fails.
        val saveDirectory: File = if (Environment.getExternalStorageState() != q.b.a.a_2.a(1070)) {
            File(filesDir, q.b.a.a_2.a(1072))
        } else {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), q.b.a.a_2.a(1071))
        }
        if (saveDirectory.exists().not() && !saveDirectory.mkdirs()) {
            a.d.a.a_2.v(Exception(q.b.a.a_2.a(1073)))
        }
        return saveDirectory
    }

    /**
     * Shows the newest saved photo or video as the gallery button thumbnail,
     * unless a recording is running.
     */
    fun loadThumbnail() {
        // Nothing changes while the preview is recording or the save directory is missing.
        if (preview != null && preview.isRecording()) return
        if (getSaveDirectory().exists().not()) return
        try {
            // An empty directory makes findLatestFile return null, and the !! throws
            // NullPointerException, which is caught and logged below.
            val thumbnail = findLatestFile(getSaveDirectory().path)!!
            val path = thumbnail.path
            // The newest file's path decides its handling: an image is decoded and scaled to
            // 200x200 without keeping its aspect, while a video gets a frame from ThumbnailUtils.
            // A path matching neither test leaves the thumbnail unchanged.
            if (path.contains(q.b.a.a_2.a(1273))) {
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)

                thumbnailView?.background = null
                thumbnailView?.setImageBitmap(
                        Bitmap.createScaledBitmap(
                                bitmap,
                                200,
                                200,
                                false))
            }
            if (path.contains(q.b.a.a_2.a(1275))) {
                val bitmap: Bitmap = ThumbnailUtils.createVideoThumbnail(path, 3)
                thumbnailView?.background = null
                thumbnailView?.setImageBitmap(bitmap)
            }
        } catch (nullPointerException: NullPointerException) {
            Log.w(q.b.a.a_2.a(1277), q.b.a.a_2.a(1278))
        } catch (illegalStateException: IllegalStateException) {
            Log.w(q.b.a.a_2.a(1279), q.b.a.a_2.a(1280))
        }
    }
}
