/*
 * Hosts a camera screen as an Android activity that takes SurfaceHolder.Callback2 surface events
 * and acts as ControlPanelHost, CameraUiHost and FrameEditorView. The lifecycle, the surface
 * callbacks and the view getters have Kotlin bodies (onCreate shows res/layout/activity_camera);
 * the methods still declared external had their bodies in native code. The Kotlin code holds the shared
 * state: each @JvmField property becomes a plain public field with no accessor, so JVM and native
 * code both read and write it by name. Loading the class runs the companion init once, and each
 * construction then runs the instance init before onCreate.
 */
package com.pelnemex.super16.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaExtractor
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.Super16App
import com.pelnemex.super16.VideoSource.ProgressForegroundService
import com.pelnemex.super16.camera.ShutterPopup
import com.pelnemex.super16.camera.WideTelePopup
import com.pelnemex.super16.presets.CameraPresetsPopup
import com.pelnemex.super16.presets.Preset
import com.pelnemex.super16.presets.PresetLook
import com.pelnemex.super16.widget.knob.Knob
import com.pelnemex.super16.widget.CheckableChipView
import com.pelnemex.super16.widget.FixedAspectSurfaceView
import com.pelnemex.super16.widget.FramePickerView
import com.pelnemex.super16.widget.FullscreenGraphView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.InsetAwareConstraintLayout
import com.pelnemex.super16.widget.MorphableMotionLayout
import com.pelnemex.super16.widget.CustomDiscreteScrollView
import com.pelnemex.super16.widget.RenderQueueBadgeView
import com.pelnemex.super16.widget.RenderQueueCardView
import com.pelnemex.super16.widget.RotateLayout
import com.metrics.session.EventStore

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.pow
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.OverlayController
import unnamed.LazyValue
import unnamed.BillingClientImpl
import unnamed.ControlPanel
import unnamed.ControlPanelHost
import unnamed.ClipState
import unnamed.ClipLibrary
import unnamed.ExportOptions
import unnamed.CameraConfig
import unnamed.CameraUiHost
import unnamed.Camera2Controller
import unnamed.CameraCommand
import unnamed.CameraControllerBridge
import unnamed.CameraDeviceHolder
import unnamed.CaptureConfig
import unnamed.LensType
import unnamed.SlideHost
import unnamed.SourceSelectionListener
import unnamed.CameraSession
import unnamed.CharacteristicsHolder
import unnamed.RequestHolder
import unnamed.CameraError
import unnamed.PreviewRenderer
import unnamed.ModeSelector
import unnamed.ModeChangeReason
import unnamed.ExportQueue
import unnamed.SliderBinding
import unnamed.StorageMonitor
import unnamed.FramePickerController
import unnamed.SensorController
import unnamed.SensorSource
import unnamed.OutputChannel
import unnamed.CameraRunnable
import unnamed.ModeDescriptor
import unnamed.LensInfo
import unnamed.SectionedAdapter
import unnamed.FrameEditorView
import unnamed.SuspendStep
import unnamed.Bounds4
import unnamed.RecordingSession
import unnamed.CaptureClip
import unnamed.ModeInfo
import unnamed.RenderState
import unnamed.ScaleSpec
import unnamed.CameraSelection
import unnamed.GuideOverlay
import unnamed.OutputSpec
import unnamed.LazyValue2
import unnamed.ServiceHolder
import unnamed.FocusController
import unnamed.PermissionRequest
import unnamed.FrameRenderer
import unnamed.FrameSlot
import unnamed.FrameTouchEvent
import unnamed.ThumbnailCache
import unnamed.SlotGroup
import unnamed.ExposureController
import unnamed.LifecycleScopeHolder
import androidx.appcompat.app.AppCompatActivity
import unnamed.SlotListener
import unnamed.ImportCardContainer
import unnamed.ImportResult
import unnamed.FrameRate
import unnamed.AudioMeter
import unnamed.SlotInfo
import unnamed.ZoomController
import unnamed.TimelineController
import unnamed.UiDispatcher
import unnamed.DisplayInfo
import q4.PresetsModel
import unnamed.GestureHandler
import unnamed.CaptureRequestBuilder
import unnamed.CaptureSpec
import unnamed.MediaScanListener
import unnamed.RecordingIndicatorView
import unnamed.RecordingListener
import unnamed.VideoRecorder
import unnamed.MediaTranscoder
import unnamed.ProgressListener

class Super16CameraActivity : AppCompatActivity(), SurfaceHolder.Callback2, ControlPanelHost, CameraUiHost, FrameEditorView {
	/**
	 * Companion members belong to the class rather than to an instance, so they live for the whole
	 * process and outlast each activity that the system destroys and recreates.
	 */
	companion object {
		@JvmField
		val delegatedProperties: Array<KProperty<*>>? = null

		@JvmField
		val TAG: String? = null

		/**
		 * A weak reference keeps this static slot from holding its referent reachable. get()
		 * returns null once the referent is collected, so every reader must allow for null.
		 */
		@JvmField
		var instanceRef: WeakReference<*>? = null

		/**
		 * This slot is held weakly like instanceRef, so whatever it points to can be collected
		 * while the reference itself stays set.
		 */
		@JvmField
		var surfaceRef: WeakReference<*>? = null

		const val REQUEST_CODE_PERMISSIONS = 0

		// The results of the settings and of the import both come to onActivityResult, which tells
		// them apart by these codes.
		const val REQUEST_CODE_SETTINGS = 1

		const val REQUEST_CODE_IMPORT = 2

		/**
		 * This field lives in the companion, so the last value stored survives activity
		 * recreation, and a new instance sees what the previous one left.
		 */
		@JvmField
		var lastPreviewSize: Size? = null

		/**
		 * This block runs once per class load, before any instance exists: it calls
		 * EventStore.collectTrace first and then the native reporting function. If either one
		 * throws, class initialization fails and the class cannot be used.
		 */
		init {
			EventStore.collectTrace(408)
			reportMetricyPyAbflwbNnqfE9l()
		}

		// Bit 0 of flags is the boolean argument; bit 1 substitutes the current slot items for the list.
		@JvmStatic
		fun applySlotItems(activity: Super16CameraActivity, list: ArrayList<*>?, flags: Int) {
			// Traced: flags = 3 sets z to true and passes activity.slotItems, ignoring list even
			// when it is non-null. flags = 1 passes list with true, flags = 2 passes slotItems
			// with false, and flags = 0 passes list with false. Bits above bit 1 are ignored.
			val z = (flags and 1) != 0
			activity.L1(if ((flags and 2) != 0) activity.slotItems else list, z)
		}

		@JvmStatic
		fun applyFrameMode(activity: Super16CameraActivity, mode: FrameMode?, reason: ModeChangeReason?) {
			// The third argument, which fills W0's animate parameter, is true only for USER or
			// RESTORE. Every other reason, null included, gives false. The == comparison is
			// null-safe, so a null reason reaches W0 unchanged.
			activity.W0(mode, reason, reason == ModeChangeReason.USER || reason == ModeChangeReason.RESTORE)
		}

		/**
		 * External companion functions have no Kotlin body, and their JNI implementation is bound
		 * when first called. A call made before the native library is loaded throws
		 * UnsatisfiedLinkError.
		 */
		@JvmStatic
		external fun A0(activity: Super16CameraActivity?)

		@JvmStatic
		external fun B0(activity: Super16CameraActivity?, enabled: Boolean, continuation: Continuation<Any?>?): Any?

		@JvmStatic
		external fun B1(activity: Super16CameraActivity?)

		@JvmStatic
		external fun C0(activity: Super16CameraActivity?, mode: FrameMode?, continuation: Continuation<Any?>?): Enum<*>?

		@JvmStatic
		external fun D0(activity: Super16CameraActivity?, mode: FrameMode?, config: CameraConfig?, continuation: Continuation<Any?>?): Any?

		/** The camera records video with sound: both permissions are asked at the start. */
		private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

		/** Whether every permission that the camera needs is granted. */
		@JvmStatic
		fun hasPermissions(activity: Super16CameraActivity?): Boolean =
			PERMISSIONS.all { ContextCompat.checkSelfPermission(activity!!, it) == PackageManager.PERMISSION_GRANTED }

		@JvmStatic
		external fun F0(activity: Super16CameraActivity?)

		@JvmStatic
		external fun G0(activity: Super16CameraActivity?, step: SuspendStep?): Any?

		@JvmStatic
		external fun H0(activity: Super16CameraActivity?, binding: SliderBinding?, renderer: FrameRenderer?)

		@JvmStatic
		external fun I0(activity: Super16CameraActivity?)

		@JvmStatic
		external fun J0(activity: Super16CameraActivity?, slot: FrameSlot?)

		@JvmStatic
		external fun M0(activity: Super16CameraActivity?, enabled: Boolean, size: Size?, rotation: Int)

		@JvmStatic
		external fun Q0(listener: SlotListener?)

		@JvmStatic
		external fun R0(size: Size?, width: Int, height: Int): Size?

		@JvmStatic
		external fun S0(size: Size?, width: Int, height: Int): Size?

		@JvmStatic
		external fun S1(size: Size?): Float

		/**
		 * Picks the camera's output size for a preview of width x height: of the sizes that fit in
		 * maxWidth x maxHeight, the nearest one that is at least as tall, else the nearest of all,
		 * else the requested size itself. On equal distance the one nearer aspectRatio wins.
		 */
		@JvmStatic
		fun T0(activity: Super16CameraActivity?, width: Int, height: Int, maxWidth: Int, maxHeight: Int, aspectRatio: Float): Size? {
			val map = activity!!.t1()?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
			val choices = map?.getOutputSizes(SurfaceHolder::class.java).orEmpty()
				.filter { it.width <= maxWidth && it.height <= maxHeight }
			val nearest = compareBy<Size>(
				{ (it.width - width).toDouble().pow(2) + (it.height - height).toDouble().pow(2) },
				{ abs(it.width.toFloat() / it.height - aspectRatio) })
			return choices.filter { it.height >= height }.minWithOrNull(nearest)
				?: choices.minWithOrNull(nearest) ?: Size(width, height)
		}

		/**
		 * Starts (enabled) or stops a recording: the frames with the film look and the microphone's
		 * sound go into an MP4 in the save directory (u1), at the frame mode's picture size (with
		 * the bit rate, codec and microphone of the settings). While it runs, the record chip counts
		 * the time and the indicator shows the sound's level. When the file is finished it is
		 * scanned and its thumbnail shown; a failure unchecks the chip and says so. Without an open
		 * camera nothing starts.
		 */
		@JvmStatic
		fun Z0(activity: Super16CameraActivity?, enabled: Boolean) {
			val camera = activity!!
			val chip = camera.chipView!!
			if (!enabled) {
				if (!camera.isRecording || camera.isStopping) return
				camera.isStopping = true
				camera.frameRenderer?.recorder?.captureSession?.recorder?.a()
				return
			}
			if (camera.isRecording) return
			val frames = camera.frameRenderer?.recorder
			if (frames == null) {
				chip.isChecked = false
				Snackbar.make(camera.rootLayout!!, R.string.camera_not_open, Snackbar.LENGTH_LONG).show()
				return
			}
			// The frame mode's picture, which the renderer's resize factors cut from the camera's frames.
			val size = frames.A()
			val indicator = camera.findViewById<FrameLayout>(R.id.recIndicator).getChildAt(0) as RecordingIndicatorView
			camera.audioEnabled = ContextCompat.checkSelfPermission(camera, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
			camera.isRecording = true
			camera.recordingStartTime = SystemClock.elapsedRealtime()
			val recorder = VideoRecorder(camera, camera.P(), frames.captureSession)
			// Deferred processing: the recording is kept as shot, and when it ends it is queued to be
			// rendered with the look and frame mode of that moment, as an import is.
			recorder.asShot = unnamed.AppSettings.processorSettings.getBoolean("deferred_processing", false)
			val queue = { file: File ->
				if (recorder.asShot) {
					camera.exportOptions = ExportOptions(camera.controlPanel!!.look, camera.frameMode, size,
						VideoRecorder.bitRate(camera, size.width, size.height), camera.outputDir ?: u1())
					camera.O0(CaptureClip().also { it.file = file }, camera.exportOptions)
					camera.c0().show(0f)
				}
			}
			recorder.b(camera.captureFile("mp4"), size.width, size.height, camera.audioEnabled,
				camera.captureListener(R.string.recording_failed, queue) { frames.thumbnail })
			camera.audioMeter = recorder.audioCapture?.meter
			indicator.meter = camera.audioMeter
			indicator.setRecording(true)
			camera.lifecycleScope.launch {
				while (camera.isRecording) {
					val seconds = (SystemClock.elapsedRealtime() - camera.recordingStartTime) / 1000
					chip.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60))
					chip.invalidate()
					indicator.a()
					delay(200)
				}
				chip.setText(camera.getString(R.string.record))
				chip.invalidate()
				indicator.setRecording(false)
			}
		}

		@JvmStatic
		external fun a1(activity: Super16CameraActivity?)

		@JvmStatic
		external fun b1(activity: Super16CameraActivity?)

		@JvmStatic
		external fun h1(activity: Super16CameraActivity?, scale: Float): ScaleSpec?

		@JvmStatic
		external fun i1(): Boolean

		@JvmStatic
		external fun j1(mode: FrameMode?): ModeDescriptor?

		@JvmStatic
		private fun observeActivityumHmII9CWkBjB6Z3(target: Any?) {
			instanceRef = WeakReference(target)
		}

		@JvmStatic
		external fun q2(chip: CheckableChipView?)

		/**
		 * In this class its one caller is the companion init, so here it runs once per class load.
		 */
		@JvmStatic
		private fun reportMetricyPyAbflwbNnqfE9l() {
			// The companion's fields keep the values that they are declared with until an instance
			// sets them.
		}

		@JvmStatic
		external fun s2(activity: Super16CameraActivity?)

		/**
		 * The save directory of photos and videos: the app's own DCIM folder on external storage,
		 * or in its internal files when no external storage is mounted.
		 */
		@JvmStatic
		fun u1(): File? {
			val context = instanceRef?.get() as? Context ?: return null
			val external = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
				context.getExternalFilesDir(Environment.DIRECTORY_DCIM) else null
			val dir = external ?: File(context.filesDir, Environment.DIRECTORY_DCIM)
			dir.mkdirs()
			return dir
		}

		@JvmStatic
		external fun y0(activity: Super16CameraActivity?)

		/**
		 * Applies a preset: its film-look values go into the control panel's look (PresetLook), on to
		 * the renderer, the knobs and the curve view, and its frame mode becomes the camera's.
		 */
		@JvmStatic
		fun z0(activity: Super16CameraActivity?, preset: Preset?) {
			PresetLook.apply(preset!!, activity!!.controlPanel!!.look)
			activity.K0(null, activity.frameRenderer)
			activity.initSliders(activity.findViewById(R.id.knobs))
			activity.graphView!!.invalidate()
			if (preset.frameMode != activity.frameMode) applyFrameMode(activity, preset.frameMode, ModeChangeReason.USER)
		}
	}

	@JvmField
	var overlayController: OverlayController? = null
	@JvmField
	var presetsValue: LazyValue2? = null
	@JvmField
	var lazyValue: LazyValue? = null
	@Volatile
	@JvmField
	var cameraOpening: Boolean = false
	@JvmField
	var uiDispatcher: UiDispatcher? = null
	/**
	 * Runnables posted to a Handler run one at a time on its Looper's thread, in the order they
	 * become due.
	 */
	@JvmField
	var cameraHandler: Handler? = null
	@JvmField
	var camera2Controller: Camera2Controller? = null
	@JvmField
	var lifecycleScopeHolder: LifecycleScopeHolder? = null
	/**
	 * This is volatile like cameraOpening, but the two are separate fields. Nothing here updates
	 * them together, so a reader that needs both has to read each one.
	 */
	@Volatile
	@JvmField
	var cameraClosing: Boolean = false
	@JvmField
	var billingClient: BillingClientImpl? = null
	/** The settings and about popup while it is open (it clears this when it closes). */
	@JvmField
	var aboutPopup: com.pelnemex.super16.settings.AboutPopup? = null
	@JvmField
	var currentClip: CaptureClip? = null
	@JvmField
	var exportOptions: ExportOptions? = null
	@JvmField
	var exportQueue: ExportQueue? = null
	@JvmField
	var previewBounds: Bounds4? = null
	@JvmField
	var activeCharacteristics: CameraCharacteristics? = null
	@JvmField
	var outputSpec: OutputSpec? = null
	@JvmField
	var cropBounds: Bounds4? = null
	@JvmField
	var availableModes: ArrayList<*>? = null
	@JvmField
	var modeSizes: HashMap<*, *>? = null
	@JvmField
	var hasSurface: Boolean = false
	@JvmField
	var previewStarted: Boolean = false
	@JvmField
	var isPaused: Boolean = false
	@JvmField
	var isResumed: Boolean = false
	@JvmField
	var activeSlot: FrameSlot? = null
	@JvmField
	var activeSlotIndex: Int = 0
	@JvmField
	var frameMode: FrameMode? = null
	@JvmField
	var frameModeLocked: Boolean = false
	@JvmField
	var modeChangeReason: ModeChangeReason? = null
	@JvmField
	var frameCount: Int = 0
	@JvmField
	var pendingSlot: FrameSlot? = null
	@JvmField
	var thumbnailCache: ThumbnailCache? = null
	@JvmField
	var selectedIds: HashSet<*>? = null
	@JvmField
	var slotMap: HashMap<*, *>? = null
	@JvmField
	var currentProjectName: String? = null
	@JvmField
	var slotListener: SlotListener? = null
	@JvmField
	var slotCount: Int = 0
	@JvmField
	var slotGroup: SlotGroup? = null
	@JvmField
	var renderJob: Job? = null
	@JvmField
	var zoomController: ZoomController? = null
	@JvmField
	var framePickerController: FramePickerController? = null
	@JvmField
	var pickerVisible: Boolean = false
	@JvmField
	var guidesVisible: Boolean = false
	@JvmField
	var lastFrameTime: Long = 0
	@JvmField
	var previewSize: Size? = null
	@JvmField
	var displayRotation: Int = 0
	@JvmField
	var isRecording: Boolean = false
	@JvmField
	var isStopping: Boolean = false
	@JvmField
	var audioEnabled: Boolean = false
	@JvmField
	var lensInfo: LensInfo? = null
	@JvmField
	var hdrEnabled: Boolean = false
	@JvmField
	var stabilizationEnabled: Boolean = false
	@JvmField
	var flashEnabled: Boolean = false
	@JvmField
	var recordingStartTime: Long = 0
	@JvmField
	var cameraId: String? = null
	@JvmField
	var slotItems: ArrayList<*>? = null
	@JvmField
	var cameraRunnable: CameraRunnable? = null
	@JvmField
	var inMultiWindow: Boolean = false
	@JvmField
	var pendingZoom: Float? = null
	@JvmField
	var windowFocused: Boolean = false
	@JvmField
	var enterAnimationDone: Boolean = false
	@JvmField
	var renderService: ServiceHolder? = null
	@JvmField
	var exportService: ServiceHolder? = null
	@JvmField
	var audioService: ServiceHolder? = null
	@JvmField
	var storageService: ServiceHolder? = null
	@JvmField
	var controlPanel: ControlPanel? = null
	@JvmField
	var controlsLocked: Boolean = false
	@JvmField
	var lastTapTime: Long = 0
	@JvmField
	var clipState: ClipState? = null
	@JvmField
	var orientation: Int = 0
	@JvmField
	var fullscreen: Boolean = false
	@JvmField
	var aspectRatio: Float = 0f
	@JvmField
	var lastUpdateTime: Long = 0
	/**
	 * A nullable Boolean has three states. null stays distinct from false, and a test such as ==
	 * true treats null as not granted.
	 */
	@JvmField
	var permissionsGranted: Boolean? = null
	@JvmField
	var storageAvailable: Boolean? = null
	@JvmField
	var trimLevel: Int = 0
	@JvmField
	var hideJob: Job? = null
	@JvmField
	var keyHeld: Boolean = false
	@JvmField
	var keyDownTime: Long = 0
	@JvmField
	var saveJob: Job? = null
	@JvmField
	var storageMonitor: StorageMonitor? = null
	@JvmField
	var previewJob: Job? = null
	@JvmField
	var previewRenderer: PreviewRenderer? = null
	@JvmField
	var settingsValue: LazyValue2? = null
	@JvmField
	var frameRenderer: FrameRenderer? = null
	@JvmField
	var textureView: TextureView? = null
	@JvmField
	var surfaceTexture: SurfaceTexture? = null
	@JvmField
	var rootLayout: InsetAwareConstraintLayout? = null
	@JvmField
	var outputDir: File? = null
	@JvmField
	var previewImage: ImageView? = null
	@JvmField
	var guideOverlay: GuideOverlay? = null
	@JvmField
	var graphView: FullscreenGraphView? = null
	@JvmField
	var modeScrollView: CustomDiscreteScrollView? = null
	@JvmField
	var currentZoom: Float = 0f
	@JvmField
	var isZooming: Boolean = false
	@JvmField
	var modeSelector: ModeSelector? = null
	@JvmField
	var chipView: CheckableChipView? = null
	@JvmField
	var sensorController: SensorController? = null
	@JvmField
	var sensorsEnabled: Boolean = false
	@JvmField
	var gestureHandler: GestureHandler? = null
	@JvmField
	var clipLibrary: ClipLibrary? = null
	@JvmField
	var libraryLoaded: Boolean = false
	@JvmField
	var libraryVisible: Boolean = false
	@JvmField
	var sensorOrientation: Int = 0
	@JvmField
	var zoomJob: Job? = null
	@JvmField
	var sectionedAdapter: SectionedAdapter? = null
	@JvmField
	var cameraManager: CameraManager? = null
	@JvmField
	var cameraDeviceHolder: CameraDeviceHolder? = null
	@JvmField
	var cameraCharacteristics: CameraCharacteristics? = null
	@JvmField
	var surfaceView: FixedAspectSurfaceView? = null
	@JvmField
	var previewSurface: Surface? = null
	@JvmField
	var recordSurface: Surface? = null
	@JvmField
	var readerSurface: Surface? = null
	/**
	 * A ValueAnimator must be started and cancelled on a thread with a Looper, and its update
	 * callbacks arrive on that thread.
	 */
	@JvmField
	var transitionAnimator: ValueAnimator? = null
	@JvmField
	var exposureController: ExposureController? = null
	@JvmField
	var focusController: FocusController? = null
	@JvmField
	var timelineController: TimelineController? = null
	@JvmField
	var audioMeter: AudioMeter? = null
	@JvmField
	var selectedCameraIndex: Int = 0

	/**
	 * This runs during construction, before onCreate and before any view exists. All property
	 * initializers above have already run, so the observer sees every field at its default value.
	 */
	init {
		observeActivityumHmII9CWkBjB6Z3(this)
	}

	/**
	 * The public onWindowFocusChanged override calls this private helper, its route to the base
	 * activity's version. Skipping it leaves out whatever the base class
	 * does on focus changes.
	 */
	private fun superOnWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
	}

	/**
	 * This wraps the base onEnterAnimationComplete in the same way, for the public override below.
	 */
	private fun superOnEnterAnimationComplete() {
		super.onEnterAnimationComplete()
	}

	/**
	 * The helper takes Any? and casts it, so an argument that is not a MotionEvent throws
	 * ClassCastException before the base dispatch runs. The Boolean it returns is the base class's
	 * consumed flag.
	 */
	private fun superDispatchGenericMotionEvent(event: Any?): Boolean {
		return super.dispatchGenericMotionEvent(event as MotionEvent?)
	}

	/**
	 * This uses the same cast as the generic-motion helper. It returns the base result, which is
	 * the path by which touch events reach the view hierarchy through WindowHost's dispatch.
	 */
	private fun superDispatchTouchEvent(event: Any?): Boolean {
		return super.dispatchTouchEvent(event as MotionEvent?)
	}

	override external fun A(): Boolean

	external fun A1(mode: FrameMode?): SlotInfo?

	override external fun B(enabled: Boolean)

	external fun C1(mode: FrameMode?): FrameSlot?

	override fun D(): RenderQueueBadgeView = findViewById(R.id.renderBadge)

	external fun D1(clip: CaptureClip?, renderer: FrameRenderer?): Boolean

	override fun E(): FramePickerView = findViewById(R.id.framePicker)

	/**
	 * Takes a photo: the next frame with the film look is saved as a JPEG in the save directory
	 * (u1), then scanned and shown as the thumbnail. False when no camera is open.
	 */
	fun E1(): Boolean {
		val frames = frameRenderer?.recorder ?: return false
		frames.captureSession.photo = CaptureSpec(captureFile("jpg"), captureListener(R.string.photo_failed) { frames.thumbnail })
		return true
	}

	/** A new file in the save directory, named by the time, with the extension. */
	private fun captureFile(extension: String): File =
		File(u1(), SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + "." + extension)

	/**
	 * Hears how a capture ended: a written file gets the thumbnail that thumbnail gives, is
	 * scanned and shown, then goes to finished; a failure says failed. A recording's end also
	 * unchecks the record chip.
	 */
	private fun captureListener(failed: Int, finished: (File) -> Unit = {}, thumbnail: () -> Bitmap?) = object : RecordingListener {
		override fun onFinished(file: File) {
			endRecording()
			thumbnail()?.let { thumbnailCache!!.put(file, it) }
			N0()
			MediaScannerConnection.scanFile(this@Super16CameraActivity, arrayOf(file.path), null,
				MediaScanListener(this@Super16CameraActivity, { _: Any? -> N0() }, file))
			finished(file)
		}

		override fun onFailed(error: Throwable) {
			endRecording()
			Snackbar.make(rootLayout!!, failed, Snackbar.LENGTH_LONG).show()
		}

		private fun endRecording() {
			if (!isRecording) return
			isRecording = false
			isStopping = false
			audioMeter = null
			chipView!!.isChecked = false
		}
	}

	/** Reads an imported file: the clip of its video, or null when it holds no video. */
	fun F1(file: File?): ImportResult? {
		val extractor = MediaExtractor()
		try {
			extractor.setDataSource(file!!.path)
			if (MediaTranscoder.x(extractor) < 0) return null
			return ImportResult(CaptureClip().also { it.file = file })
		} catch (e: IOException) {
			return null
		} finally {
			extractor.release()
		}
	}

	override fun G(): RotateLayout = findViewById(R.id.rotateLayout)

	external fun G1(slot: FrameSlot?, name: String?, notify: Boolean)

	override external fun H(): Boolean

	external fun H1(slot: FrameSlot?, index: Int)

	external fun I1(slot: FrameSlot?)

	override fun J(error: CameraError) {
		Snackbar.make(rootLayout!!, getString(R.string.camera_error, error.reason), Snackbar.LENGTH_LONG).show()
	}

	external fun J1(group: SlotGroup?, index: Int)

	override fun K(): ImageView = previewImage!!

	/** Puts the tone curve that onPause stored into look; without one, look keeps its default curve. */
	private fun loadCurve(look: unnamed.FrameParams) {
		val settings = unnamed.AppSettings.processorSettings
		val x = settings.getString("curve_x", null) ?: return
		val y = settings.getString("curve_y", null) ?: return
		look.curveX = Gson().fromJson(x, DoubleArray::class.java)
		look.curveY = Gson().fromJson(y, DoubleArray::class.java)
	}

	/** Hands the control panel's film look to the renderer. */
	fun K0(binding: SliderBinding?, renderer: FrameRenderer?) {
		renderer?.H(controlPanel!!.look)
	}

	/**
	 * Opens the selected camera (the first back-facing one unless a lens was picked) and starts its
	 * preview on the surface, at the size that T0 picks for the frame mode and the resolution of the
	 * settings (Resolutions). It waits for the permissions and the surface; a failure is reported
	 * through J.
	 */
	fun openCamera() {
		val manager = cameraManager ?: return
		val controller = camera2Controller ?: return
		if (permissionsGranted != true || !hasSurface || cameraOpening || cameraDeviceHolder != null) return
		cameraOpening = true
		previewJob = lifecycleScope.launch {
			try {
				val ids = ArrayList<String>()
				controller.A(ids, manager)
				val id = cameraId?.takeIf { it in ids } ?: ids.firstOrNull() ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
				val characteristics = manager.getCameraCharacteristics(id)
				cameraId = id
				cameraCharacteristics = characteristics
				activeCharacteristics = characteristics
				controller.characteristicsHolder = CharacteristicsHolder(id, characteristics)
				sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
				val ratio = Y(frameMode!!).aspectRatio
				// The resolution of the settings asks for its lines at the mode's aspect.
				val requested = unnamed.Resolutions.requestedSize(this@Super16CameraActivity, ratio)
				val size = T0(this@Super16CameraActivity, requested.width, requested.height, Int.MAX_VALUE, Int.MAX_VALUE, ratio)!!
				L0(size)
				// The camera streams into the renderer, which draws each frame with the film look on
				// the preview. Where the camera's frame is wider or taller than the mode's picture, the
				// resize factors cut that side off: preview, recording and photo keep the mode's aspect.
				val widthFactor = maxOf(1f, size.width.toFloat() / size.height * requested.height / requested.width)
				val heightFactor = maxOf(1f, requested.width.toFloat() / requested.height * size.height / size.width)
				val renderer = FrameRenderer(this@Super16CameraActivity, size, requested, false, frameMode, widthFactor, heightFactor, false, null,
					controller, null, null, null, null, null, null, null, null, null, 0x2000)
				renderer.rotated = sensorOrientation % 180 != 0
				// Turned a quarter, the frame's width runs along the preview surface's height.
				if (renderer.rotated) {
					renderer.scaleX = heightFactor
					renderer.scaleY = widthFactor
				}
				renderer.D(previewSurface)
				frameRenderer = renderer
				K0(null, renderer)
				val device = CameraDeviceHolder.open(manager, id, cameraHandler!!)
				cameraDeviceHolder = device
				controller.cameraDevice = device
				controller.cameraRef = WeakReference(device.device)
				controller.closed = false
				val surface = renderer.inputSurface
				val session = CameraSession.create(device.device, listOf(surface), cameraHandler!!)
				controller.sessionRef = WeakReference(session)
				val builder = device.device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
				builder.addTarget(surface)
				Camera2Controller.b(controller, builder)
				val request = RequestHolder(builder)
				controller.previousRequestHolder = controller.currentRequestHolder
				controller.currentRequestHolder = request
				session.repeat(request.request, cameraHandler!!)
				controller.cameraState = 1
				previewStarted = true
			} catch (e: CameraAccessException) {
				closeCamera()
				J(CameraError(e.reason))
			} finally {
				cameraOpening = false
			}
		}
	}

	override external fun L(event: FrameTouchEvent): Boolean

	/** Makes size the preview's size: the camera streams it into the surface. */
	fun L0(size: Size?) {
		previewSize = size
		lastPreviewSize = size
		// The screen is portrait: a sensor turned a quarter from it fills the surface sideways.
		if (sensorOrientation % 180 != 0) surfaceView!!.holder.setFixedSize(size!!.height, size.width)
		else surfaceView!!.holder.setFixedSize(size!!.width, size.height)
	}

	external fun L1(items: List<*>?, animate: Boolean)

	override fun M(): ControlPanel = controlPanel!!

	override external fun N(): Boolean

	/** Shows the newest capture's thumbnail on the last-capture button, unless a recording runs. */
	fun N0() {
		if (isRecording) return
		val file = ThumbnailCache.latest(u1()) ?: return
		previewImage!!.setImageBitmap(thumbnailCache!!.get(file) ?: return)
	}

	/**
	 * Takes an imported video: it is queued to be rendered with the current look and frame mode, at
	 * 720 lines of the mode's aspect, into the save directory; show shows the
	 * render card and the import's card. A video that could not be read (null) is reported instead.
	 */
	fun N1(result: ImportResult?, show: Boolean) {
		if (result == null) {
			Snackbar.make(rootLayout!!, R.string.import_failed, Snackbar.LENGTH_LONG).show()
			return
		}
		val size = Size((720 * Y(frameMode!!).aspectRatio).toInt() / 2 * 2, 720)
		// 8 Mbit/s: about what phones record 720p video at.
		exportOptions = ExportOptions(controlPanel!!.look, frameMode, size, 8_000_000, outputDir ?: u1())
		O0(result.clip, exportOptions)
		if (show) c0().show(0f)
		if (show) showImportCard(result.clip)
	}

	/**
	 * Shows the card of an import (in place of an earlier import's card), under the render card: the
	 * clip's name, and on its pill the clip's state in the render queue. Its cancel takes the clip out
	 * of the queue, or cancels its render when it renders, and closes the card; once the clip is
	 * rendered, its primary action opens the rendered file in the clip editor.
	 */
	private fun showImportCard(clip: CaptureClip) {
		rootLayout!!.children.filterIsInstance<ImportCardContainer>().toList().forEach { rootLayout!!.removeView(it) }
		val card = ImportCardView(this, null)
		val container = ImportCardContainer(card, null)
		card.b(clip.file.name, null, null, null, null, false)
		ImportCardView.i(card.pillLabel, getString(R.string.import_queued))
		val tracker = ProgressForegroundService.progressTracker!!
		var rendered: File? = null
		val state = object : ProgressListener {
			override fun onProgress(fraction: Float) {
				if (exportQueue!!.peek()?.first === clip)
					ImportCardView.i(card.pillLabel, getString(R.string.import_rendering, (fraction * 100).toInt()))
			}

			// The render that ended was this clip's when the clip has left the queue.
			override fun onFinished(output: File?, error: Throwable?) {
				if (exportQueue!!.contains(clip)) return
				tracker.remove(this)
				rendered = output
				ImportCardView.i(card.pillLabel, getString(if (output != null) R.string.import_rendered else R.string.import_render_failed))
				card.setPrimaryEnabled(output != null)
			}
		}
		tracker.add(state)
		card.setOnPrimary { startActivity(Intent(this, Super16EditorActivity::class.java).setData(Uri.fromFile(rendered))) }
		card.setOnCancel {
			if (ProgressForegroundService.updating && exportQueue!!.peek()?.first === clip) tracker.cancel()
			else if (exportQueue!!.contains(clip)) {
				exportQueue!!.remove(clip)
				D().setCount(exportQueue!!.size())
				if (exportQueue!!.size() == 0) c0().hide()
			}
			rootLayout!!.removeView(container)
		}
		container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(view: View) {}

			override fun onViewDetachedFromWindow(view: View) = tracker.remove(state)
		})
		rootLayout!!.addView(container, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
			ConstraintLayout.LayoutParams.WRAP_CONTENT).apply { topToBottom = R.id.renderCard })
	}

	override external fun O()

	/** Queues clip to be rendered with options and starts the render service, which renders the queue in turn. */
	fun O0(clip: CaptureClip?, options: ExportOptions?) {
		exportQueue!!.add(clip, options)
		D().setCount(exportQueue!!.size())
		ContextCompat.startForegroundService(this, Intent(this, ProgressForegroundService::class.java))
	}

	external fun O1(mode: FrameMode?)

	override fun P(): FixedAspectSurfaceView = surfaceView!!

	external fun P0(): Boolean

	external fun P1(mode: FrameMode?)

	override external fun Q()

	external fun Q1(): CameraSelection?

	/** The camera films in every frame mode. */
	override fun R(mode: FrameMode): Boolean = true

	external fun R1(continuation: Continuation<Any?>?): Any?

	override fun S(): FrameRenderer = frameRenderer!!

	override fun T(): RotateLayout = findViewById(R.id.controlsRotateLayout)

	/** Opens the newest capture: a video in the clip editor, a photo in the app that views it. */
	fun T1() {
		val file = ThumbnailCache.latest(u1()) ?: return
		// A video of the camera's opens in its clip editor; a photo in the device's viewer.
		if (file.name.endsWith(".mp4")) return startActivity(Intent(this, Super16EditorActivity::class.java).setData(Uri.fromFile(file)))
		val uri = FileProvider.getUriForFile(this, "$packageName.captures", file)
		val type = if (file.name.endsWith(".mp4")) "video/mp4" else "image/jpeg"
		try {
			startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
		} catch (e: ActivityNotFoundException) {
			// No app views it: the button does nothing.
		}
	}

	override external fun U()

	external fun U0(delay: Long, error: CameraError?)

	external fun U1(clip: CaptureClip?)

	override external fun V(mode: FrameMode)

	external fun V0(message: String?)

	external fun V1(slot: FrameSlot?)

	override external fun W(): Boolean

	/**
	 * Switches to a frame mode: its label, the preview's aspect (the screen is portrait, the picture
	 * landscape), and a running preview restarted at the mode's size.
	 */
	fun W0(mode: FrameMode?, reason: ModeChangeReason?, animate: Boolean) {
		frameMode = mode
		modeChangeReason = reason
		aspectRatio = Y(mode!!).aspectRatio
		d0().setText(mode.stringRes)
		P().setAspectRatio(1f / aspectRatio)
		if (cameraDeviceHolder != null) {
			closeCamera()
			openCamera()
		}
	}

	external fun W1(mode: FrameMode?, animate: Boolean)

	override external fun X(): List<*>

	/** Stops the preview and closes the camera; a recording stops with it. */
	fun closeCamera() {
		if (isRecording) Z0(this, false)
		previewJob?.cancel()
		previewJob = null
		camera2Controller?.B()
		frameRenderer?.x()
		frameRenderer = null
		cameraDeviceHolder = null
		previewStarted = false
	}

	/**
	 * The picture of a frame mode: 4:3 for the raw film frames and the vintage camera frames,
	 * 16:9 for 8mm raw, 16:9 and the Super 16 frame, 2.39:1 for scope, and square with no frame.
	 */
	override fun Y(mode: FrameMode): ModeInfo = ModeInfo(
		when (mode) {
			FrameMode.NONE -> 1f
			FrameMode.FILM_8MM_RAW, FrameMode.FILM_16X9, FrameMode.FILM_SUPER16MM_FRAME -> 16f / 9f
			FrameMode.FILM_2_39X1 -> 2.39f
			else -> 4f / 3f
		})

	external fun Y0(builder: CaptureRequestBuilder?)

	external fun Y1(state: Int)

	override external fun Z(): Boolean

	external fun Z1(mode: FrameMode?, refresh: Boolean)

	override external fun a(first: String, second: String, third: String, fourth: String, frameRate: FrameRate)

	override external fun a0(): Boolean

	external fun a2(slot: FrameSlot?, mode: FrameMode?)

	override fun b(): HidableCard = findViewById(R.id.card)

	override external fun b0(mode: FrameMode)

	external fun b2(clip: CaptureClip?, name: String?)

	override external fun c(): List<*>

	override fun c0(): RenderQueueCardView = findViewById(R.id.renderCard)

	external fun c1(enabled: Boolean)

	external fun c2()

	override external fun d()

	override fun d0(): TextView = findViewById(R.id.aspect_ratio_label)

	external fun d1(enabled: Boolean)

	external fun d2()

	override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean = superDispatchGenericMotionEvent(event)

	/**
	 * This method sees every key event before the focused view does. Activity's own
	 * dispatchKeyEvent is what calls onKeyDown, so onKeyDown runs only if this override hands the
	 * event on to that base dispatch.
	 */
	override fun dispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

	override fun dispatchTouchEvent(event: MotionEvent): Boolean = superDispatchTouchEvent(event)

	override external fun e(id: String, enabled: Boolean)

	override external fun e0(): FrameMode

	external fun e1(scale: ScaleSpec?, clip: CaptureClip?): String?

	external fun e2(mode: FrameMode?)

	override external fun f()

	external fun f1(clip: CaptureClip?, name: String?)

	external fun f2(clip: CaptureClip?)

	override external fun g(state: RenderState)

	override external fun g0(): Boolean

	external fun g1(scale: Float, exact: Boolean): ScaleSpec?

	external fun g2(surface: Surface?)

	override external fun h(): Boolean

	override external fun h0(): List<*>

	external fun h2(message: String?)

	override external fun i(): Boolean

	external fun i2()

	/**
	 * Kotlin does not check rootview for null, so a null argument fails at the first knob.
	 */
	fun initSliders(rootview: View?) {
		// Each knob shows its film-look value on its own scale (see FrameParams), and hands changes
		// to the bridge, which sets the look.
		val bridge = CameraControllerBridge(this)
		for ((id, max, value) in CameraControllerBridge.knobs(controlPanel!!.look)) {
			val knob = rootview!!.findViewById<Knob>(id)
			knob.max = max
			knob.setValue(value, false)
			knob.listener = bridge
		}
	}

	/** The lenses and frame rates that the fps and lens popups offer, for the open camera. */
	private fun captureConfig(): CaptureConfig {
		val controller = camera2Controller!!
		val manager = cameraManager!!
		val ids = ArrayList<String>().also { controller.A(it, manager) }
		val focal = { id: String -> manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.minOrNull() }
		val mainFocal = ids.firstOrNull()?.let(focal)
		// The first back camera is the wide one; a back camera of a longer focal length is a tele.
		val lenses = ids.mapIndexed { index, id ->
			val front = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
			val length = focal(id)
			val type = when {
				front -> LensType.SELFIE
				length != null && mainFocal != null && length > mainFocal -> LensType.TELE
				else -> LensType.WIDE
			}
			val name = getString(when (type) { LensType.SELFIE -> R.string.selfie; LensType.TELE -> R.string.tele; else -> R.string.wide })
			LensInfo(index, type, getString(R.string.lens_label, name, id), id)
		}
		val rates = cameraCharacteristics?.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
			.orEmpty().map { it.upper }.distinct().sorted()
		val fps = object : SlideHost {
			override fun get(): Int = controller.captureSettings.fps ?: controller.currentRequestHolder?.request
				?.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE)?.upper ?: rates.lastOrNull() ?: 0

			override fun set(value: Int) {
				controller.captureSettings.fps = value
				controller.z()
			}
		}
		return CaptureConfig(fps, null, rates, lenses)
	}

	override external fun j(): Boolean

	external fun j2()

	override external fun k()

	/** Locks the focus where it settles (or lets it follow the picture again); false without a preview. */
	fun k1(enabled: Boolean): Boolean {
		val controller = camera2Controller ?: return false
		controller.afModeSetting.value = if (enabled) CaptureRequest.CONTROL_AF_MODE_AUTO else null
		controller.z()
		val trigger = if (enabled) CaptureRequest.CONTROL_AF_TRIGGER_START else CaptureRequest.CONTROL_AF_TRIGGER_CANCEL
		return Camera2Controller.e(controller, CameraCommand(trigger, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE), false)
	}

	external fun k2()

	external fun l1(mode: FrameMode?)

	external fun l2(): Boolean

	override fun m(): FrameMode = frameMode!!

	external fun m1(message: String?)

	external fun m2()

	external fun n1(): DisplayInfo?

	external fun n2(mode: FrameMode?): Boolean

	/** A frame mode picked by the user. */
	override fun o(mode: FrameMode) = applyFrameMode(this, mode, ModeChangeReason.USER)

	external fun o1(): Boolean

	external fun o2(mode: FrameMode?): Boolean

	/**
	 * requestCode is the value passed when the other activity was started for a result. data may
	 * be null, especially when resultCode is RESULT_CANCELED.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// An imported video is copied into the app's cache, since its render may outlast the grant
		// to read what was picked; then it is read (F1) and queued (N1).
		val picked = data?.data
		if (requestCode == REQUEST_CODE_IMPORT && resultCode == RESULT_OK && picked != null) {
			lifecycleScope.launch {
				val result = withContext(Dispatchers.IO) {
					try {
						val file = File(File(cacheDir, "imports").apply { mkdirs() }, "import-${System.currentTimeMillis()}")
						contentResolver.openInputStream(picked)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
						F1(file)
					} catch (e: IOException) {
						null
					}
				}
				N1(result, true)
			}
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
	}

	/**
	 * This is called instead of recreation only for changes the activity declares it handles
	 * itself. For any other change the activity is destroyed and rebuilt, and instance fields are
	 * lost while companion fields remain.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		orientation = newConfig.orientation
	}

	/**
	 * savedInstanceState is null on a fresh launch and non-null when the system recreates the
	 * activity after destroying it.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_camera)
		rootLayout = findViewById(R.id.root)
		surfaceView = findViewById(R.id.preview)
		surfaceView!!.holder.addCallback(this)
		textureView = findViewById(R.id.texture)
		chipView = findViewById(R.id.rec_btn)
		previewImage = findViewById(R.id.openDirButton)
		graphView = findViewById(R.id.hist_curve)
		modeScrollView = findViewById(R.id.modeScroll)
		cameraManager = getSystemService(CameraManager::class.java)
		cameraHandler = Handler(mainLooper)
		camera2Controller = Camera2Controller(cameraHandler)
		W0(frameMode ?: FrameMode.FILM_SUPER16MM_RAW, ModeChangeReason.RESTORE, false)
		framePickerController = FramePickerController(this)
		gestureHandler = GestureHandler(this)
		P().setPreviewGestureListener(gestureHandler)
		// The rule of thirds of the settings: the guides over the preview show as its stored switch says.
		guideOverlay = findViewById(R.id.guides)
		guidesVisible = android.preference.PreferenceManager.getDefaultSharedPreferences(this).getBoolean("rule_of_thirds", false)
		guideOverlay!!.visibility = if (guidesVisible) View.VISIBLE else View.GONE
		// The screen stays portrait: the device's own rotation, from its sensors, turns the popups.
		sensorController = SensorController(SensorSource(this)).apply { outputSink = OutputChannel { displayRotation = it } }
		controlPanel = ControlPanel()
		// The tone curve: kept across starts (onPause stores it), shown and dragged on the curve view.
		loadCurve(controlPanel!!.look)
		graphView!!.look = controlPanel!!.look
		graphView!!.onCurveChanged = { K0(null, frameRenderer) }
		modeSelector = ModeSelector()
		initSliders(findViewById(R.id.knobs))
		findViewById<View>(R.id.btnSource).setOnClickListener {
			ChooseSourcePopup(this, displayRotation % 180 == 0, SourceSelectionListener {
				// 2 is the import: a video is picked, and onActivityResult takes it.
				if (it == 2) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CODE_IMPORT)
				else modeSelector!!.source = it
			}).showPopupWindow()
		}
		findViewById<View>(R.id.btnFps).setOnClickListener {
			if (cameraCharacteristics != null) ShutterPopup(this, displayRotation % 180 == 0, captureConfig()).showPopupWindow()
		}
		findViewById<View>(R.id.btnLens).setOnClickListener {
			val config = captureConfig()
			WideTelePopup(this, displayRotation % 180 == 0, config, SourceSelectionListener { index ->
				// Another lens: the camera reopens on it.
				selectedCameraIndex = index
				cameraId = config.lenses.first { it.index == index }.cameraId
				closeCamera()
				openCamera()
			}).showPopupWindow()
		}
		findViewById<View>(R.id.btnLook).setOnClickListener { if (t().visibility == View.VISIBLE) t().b(true) else t().c() }
		findViewById<CheckableChipView>(R.id.lockExposure).setOnCheckedChangeListener { _, locked -> camera2Controller!!.C(locked as Boolean) }
		findViewById<CheckableChipView>(R.id.lockFocus).setOnCheckedChangeListener { _, locked -> k1(locked as Boolean) }
		permissionsGranted = hasPermissions(this)
		if (permissionsGranted != true) ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
		// Record and photo: the record chip records a video, or takes a photo in PHOTO mode; the last capture's thumbnail opens it.
		findViewById<FrameLayout>(R.id.recIndicator).addView(RecordingIndicatorView(this))
		thumbnailCache = ThumbnailCache()
		N0()
		previewImage!!.setOnClickListener { T1() }
		chipView!!.setOnCheckedChangeListener { _, checked ->
			if (isRecording || modeSelector!!.source == ModeSelector.VIDEO) Z0(this, checked as Boolean)
			else if (checked == true) {
				chipView!!.isChecked = false
				if (!E1()) Snackbar.make(rootLayout!!, R.string.camera_not_open, Snackbar.LENGTH_LONG).show()
			}
		}
		// Import a video: the render queue's card and badge follow the render service, and the
		// card's button cancels the render.
		exportQueue = ExportQueue.shared
		D().setCount(exportQueue!!.size())
		if (exportQueue!!.size() > 0) c0().show(ProgressForegroundService.progressFraction)
		val renderTracker = ProgressForegroundService.progressTracker!!
		val renderProgress = object : ProgressListener {
			override fun onProgress(fraction: Float) = c0().show(fraction)

			override fun onFinished(output: File?, error: Throwable?) {
				D().setCount(exportQueue!!.size())
				if (exportQueue!!.size() == 0) c0().hide()
				// A rendered import or an editor's export is the newest file of the save directory.
				if (output != null) N0()
			}
		}
		renderTracker.add(renderProgress)
		lifecycle.addObserver(LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_DESTROY) renderTracker.remove(renderProgress)
		})
		c0().cancelButton.setOnClickListener { renderTracker.cancel() }
		// Presets: the presets button opens the presets popup; its model outlives each opening.
		findViewById<View>(R.id.presets).setOnClickListener {
			CameraPresetsPopup(this, displayRotation % 180 != 0, ViewModelProvider(this)[PresetsModel::class.java]).showPopupWindow()
		}
		// About and settings: the store's answer on purchases (unpaid where no store answers), the about
		// button's settings popup, and the first-start tutorial, shown on the first launch only.
		billingClient = BillingClientImpl(this).apply { connect() }
		findViewById<View>(R.id.btnAbout).setOnClickListener {
			aboutPopup = com.pelnemex.super16.settings.AboutPopup(this, false, unnamed.PopupDismissCallback(0, this))
				.apply { showPopupWindow() }
		}
		val settings = unnamed.AppSettings.processorSettings
		if (settings.getBoolean("first_start", true)) {
			FirstStartFragment(this, false, {}, {}).showPopupWindow()
			settings.edit().putBoolean("first_start", false).apply()
		}
	}

	/**
	 * This is not guaranteed to run when the process is killed, so state that must persist cannot
	 * rely on reaching it.
	 */
	override fun onDestroy() {
		surfaceView?.holder?.removeCallback(this)
		cameraHandler?.removeCallbacksAndMessages(null)
		super.onDestroy()
	}

	override fun onEnterAnimationComplete() {
		superOnEnterAnimationComplete()
		enterAnimationDone = true
	}

	/**
	 * Returning true consumes the key so it goes no further. The event parameter is nullable in
	 * this signature.
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = super.onKeyDown(keyCode, event)

	/**
	 * isInMultiWindowMode reports the new state, and newConfig describes the window's
	 * configuration after the change.
	 */
	override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
		super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
		inMultiWindow = isInMultiWindowMode
	}

	/**
	 * The next activity does not resume until this returns, so slow work here delays the switch
	 * away from this screen.
	 */
	override fun onPause() {
		isPaused = true
		isResumed = false
		val look = controlPanel!!.look
		unnamed.AppSettings.processorSettings.edit().putString("curve_x", Gson().toJson(look.curveX))
			.putString("curve_y", Gson().toJson(look.curveY)).apply()
		sensorController?.b()
		closeCamera()
		super.onPause()
	}

	/**
	 * grantResults matches permissions index by index. Both arrays can be empty when the
	 * permission request is interrupted, so a missing grant must not be read as a denial or an
	 * approval.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// An empty result means that the request was interrupted: it is neither a grant nor a denial.
		if (requestCode != REQUEST_CODE_PERMISSIONS || grantResults.isEmpty()) return
		permissionsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
		if (permissionsGranted == true) return openCamera()
		// A denial leaves the preview off and offers the app's settings, where the permission can be given.
		Snackbar.make(rootLayout!!, R.string.camera_permission_denied_explanation, Snackbar.LENGTH_INDEFINITE)
			.setAction(R.string.settings) {
				startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
			}
			.show()
	}

	override fun onResume() {
		super.onResume()
		isPaused = false
		isResumed = true
		// The orientation lock of the settings keeps the controls upright: the device's rotation is not followed.
		val locked = android.preference.PreferenceManager.getDefaultSharedPreferences(this).getBoolean("lock_orientation", false)
		sensorsEnabled = !locked && sensorController!!.a()
		if (permissionsGranted != null) permissionsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
		openCamera()
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onStop() {
		super.onStop()
	}

	/**
	 * level is one of the ComponentCallbacks2 TRIM_MEMORY constants, and higher values signal more
	 * memory pressure.
	 */
	override fun onTrimMemory(level: Int) {
		super.onTrimMemory(level)
		trimLevel = level
	}

	/**
	 * The base behaviour runs through superOnWindowFocusChanged above.
	 */
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		superOnWindowFocusChanged(hasFocus)
		windowFocused = hasFocus
	}

	override external fun p()

	external fun p1(): Boolean

	external fun p2(clip: CaptureClip?)

	external fun q1(): CameraSelection?

	override fun r(): MorphableMotionLayout = findViewById(R.id.previewlayout)

	external fun r1(): PreviewRenderer?

	external fun r2()

	external fun s1(): Boolean

	/**
	 * This is called at least once after surfaceCreated, and again whenever the format or the
	 * pixel size changes.
	 */
	override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		previewSurface = holder.surface
		frameRenderer?.D(holder.surface)
	}

	/**
	 * The Surface may be drawn to from this point until surfaceDestroyed returns.
	 */
	override fun surfaceCreated(holder: SurfaceHolder) {
		hasSurface = true
		previewSurface = holder.surface
		if (isResumed) openCamera()
	}

	/**
	 * Once this returns the surface must not be touched, so every producer writing to it has to
	 * stop before the method returns.
	 */
	override fun surfaceDestroyed(holder: SurfaceHolder) {
		frameRenderer?.E(holder.surface)
		closeCamera()
		hasSurface = false
		previewSurface = null
	}

	/**
	 * This must not return until the surface holds a fully drawn frame, because the window waits
	 * on it.
	 */
	override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
		// The preview is drawn by the camera stream, not by this activity: nothing is left to wait for.
	}

	/**
	 * drawingFinished must be run once the frame is complete, and the window keeps waiting until
	 * it is. Running it more than once or never both break that handshake.
	 */
	override fun surfaceRedrawNeededAsync(holder: SurfaceHolder, drawingFinished: Runnable) {
		surfaceRedrawNeeded(holder)
		drawingFinished.run()
	}

	override fun t(): HidableCard = findViewById(R.id.controlsCard)

	fun t1(): CameraCharacteristics? = cameraCharacteristics

	external fun t2()

	external fun u2()

	external fun v0(id: String?): Boolean

	fun v1(): Size? = previewSize

	override fun w(): CustomDiscreteScrollView = modeScrollView!!

	external fun w0(clip: CaptureClip?, name: String?, copy: Boolean): CaptureClip?

	external fun w1(): Float

	override external fun x(): List<*>

	external fun x0(id: String?): Boolean

	external fun x1(): PermissionRequest?

	external fun y1(): RecordingSession?

	external fun z1()
}
