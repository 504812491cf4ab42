/*
 * The clip editor: an Android activity that takes SurfaceHolder.Callback2 surface events and acts
 * as ControlPanelHost, CameraUiHost and FrameEditorView, like the camera screen. It opens the clip
 * that its intent's data names (Intent(context, Super16EditorActivity::class.java).setData(uri)),
 * plays it in the preview with the film look (the player decodes into FrameRenderer, which draws
 * each frame on the preview surface), lets the frame picker and the look knobs change the look,
 * and keeps the film burns on the timeline (add, move, remove), which the preview and the export
 * draw; the timeline's trim handles set the part that plays and is exported, and its video lane
 * shows pictures of the clip. The lifecycle, the input dispatch,
 * the surface callbacks and the members that these jobs run through have Kotlin bodies (onCreate
 * shows res/layout/activity_editor); the methods still declared external had their bodies in
 * native code, the export step among them. Instance state lives in public fields that Java and
 * native code read and write directly. The companion adds static surfaces, sizes and a weak
 * reference shared by every instance. Loading the class records a trace and then a metric, and
 * each new instance is passed to observeSessionXaPuPA3s3rFD before the framework starts its
 * lifecycle. The companion helpers and private forwarders route calls into instance methods and
 * into Activity's own versions of the overridden input, focus and animation callbacks.
 */
package com.pelnemex.super16.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import unnamed.ExportQueue
import com.pelnemex.super16.VideoSource.ProgressForegroundService
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

import com.pelnemex.super16.FrameMode
// The field R below hides the class R inside the activity, so the resources go by another name.
import com.pelnemex.super16.R as Res
import com.pelnemex.super16.widget.FilmBurnAddButton
import com.pelnemex.super16.widget.FixedAspectSurfaceView
import com.pelnemex.super16.widget.FramePickerView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.MorphableMotionLayout
import com.pelnemex.super16.widget.CustomDiscreteScrollView
import com.pelnemex.super16.widget.RenderQueueBadgeView
import com.pelnemex.super16.widget.RenderQueueCardView
import com.pelnemex.super16.widget.RotateLayout
import com.pelnemex.super16.widget.knob.Knob
import com.pelnemex.super16.widget.timeline.FilmBurnTimelineView
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.BillingClientImpl
import unnamed.BurnClip
import unnamed.CameraControllerBridge
import unnamed.Mp4SubtitleParser
import unnamed.SubtitleCue
import unnamed.SubtitleTrack
import com.pelnemex.subtitles.SubtitleOverlayView
import unnamed.CameraError
import unnamed.CameraSelection
import unnamed.CameraUiHost
import unnamed.CaptureClip
import unnamed.ClipLibrary
import unnamed.ControlPanel
import unnamed.ControlPanelHost
import unnamed.DisplayInfo
import unnamed.EditorControllerBridge
import unnamed.ExportOptions
import unnamed.FrameEditorView
import unnamed.FramePickerController
import unnamed.FrameRate
import unnamed.FrameRenderer
import unnamed.FrameSlot
import unnamed.FrameTouchEvent
import unnamed.GestureHandler
import unnamed.GuideOverlay
import unnamed.LazyValue2
import unnamed.LifecycleScopeHolder
import unnamed.ModeChangeReason
import unnamed.ModeInfo
import unnamed.ModeSelector
import unnamed.PermissionRequest
import unnamed.PreviewRenderer
import unnamed.RenderState
import unnamed.SensorController
import unnamed.ServiceHolder
import unnamed.SignalCallback
import unnamed.SliderBinding
import unnamed.SlotGroup
import unnamed.SlotInfo
import unnamed.SlotListener
import unnamed.StorageMonitor
import unnamed.ThumbnailCache
import unnamed.UiDispatcher
import unnamed.ZoomController
import unnamed.a05
import unnamed.c12
import unnamed.e01
import unnamed.hl6
import unnamed.hn1
import unnamed.lk6
import unnamed.md6
import unnamed.mg6
import unnamed.p05
import unnamed.pu2
import unnamed.qj6
import unnamed.s0
import unnamed.sg6
import unnamed.un6
import unnamed.w50
import unnamed.xo2
import unnamed.yx4

/**
 * Implementing SurfaceHolder.Callback2 means the activity can be handed to a SurfaceHolder's
 * addCallback to receive creation, change, destruction and redraw events for a SurfaceView.
 * Override members that match no Activity or Callback2 method come from ControlPanelHost,
 * CameraUiHost or FrameEditorView.
 */
class Super16EditorActivity : AppCompatActivity(), SurfaceHolder.Callback2, ControlPanelHost, CameraUiHost, FrameEditorView {
    @JvmField var O: StorageMonitor? = null
    @JvmField var P: a05? = null
    @JvmField var Q: PreviewRenderer? = null
    @JvmField var R: LazyValue2? = null
    @JvmField var S: FrameRenderer? = null
    @Volatile @JvmField var T: MediaPlayer? = null
    @JvmField var U: pu2? = null
    /**
     * V, W and X are plain references. A SurfaceTexture or Surface holds native buffers until its
     * release method runs, so dropping the reference alone does not free them promptly.
     */
    @JvmField var V: TextureView? = null
    @JvmField var W: SurfaceTexture? = null
    @JvmField var X: Surface? = null
    @JvmField var Y: View? = null
    @JvmField var Z: ImageView? = null
    @JvmField var a0: GuideOverlay? = null
    @JvmField var b0: xo2? = null
    @JvmField var c0: CustomDiscreteScrollView? = null
    @JvmField var d0: Float = 0f
    @JvmField var e0: Boolean = false
    @JvmField var f0: Uri? = null
    /** The settings and about popup while it is open over the editor (it clears this when it closes). */
    @JvmField var aboutPopup: com.pelnemex.super16.settings.AboutPopup? = null
    @JvmField var g0: ModeSelector? = null
    @JvmField var h0: Boolean = false
    @JvmField var i0: FixedAspectSurfaceView? = null
    @JvmField var j0: SensorController? = null
    @JvmField var k0: GestureHandler? = null
    @JvmField var l0: Boolean = false
    @JvmField var m0: Boolean = false
    @JvmField var n0: ClipLibrary? = null
    @JvmField var o0: Boolean = false
    @JvmField var p0: hl6? = null
    @JvmField var q0: qj6? = null
    @JvmField var r0: p05? = null
    @JvmField var s0: s0? = null
    @JvmField var t0: Lazy<*>? = null
    /**
     * Volatile for the same reason as T: single reads and writes are seen across threads, while
     * read-modify-write sequences are not atomic.
     */
    @Volatile @JvmField var u0: Boolean = false
    @JvmField var v0: UiDispatcher? = null
    @JvmField var w0: Int = 0
    @JvmField var x0: LifecycleScopeHolder? = null
    @Volatile @JvmField var y0: Boolean = false
    @JvmField var z0: BillingClientImpl? = null
    @JvmField var A0: CaptureClip? = null
    @JvmField var B0: Int = 0
    @JvmField var C0: ExportOptions? = null
    @JvmField var D0: CaptureClip? = null
    @JvmField var E0: Long = 0L
    @JvmField var F0: Boolean = false
    @JvmField var G0: FrameSlot? = null
    @JvmField var H0: Int = 0
    @JvmField var I0: FrameMode? = null
    @JvmField var J0: Boolean = false
    @JvmField var K0: ModeChangeReason? = null
    @JvmField var L0: Int = 0
    @JvmField var M0: FrameSlot? = null
    @JvmField var N0: ThumbnailCache? = null
    /**
     * Star-projected collections yield elements as Any?, and Kotlin code cannot insert into them
     * through these types without an unchecked cast. The same holds for a1, N1 and R1 below.
     */
    @JvmField var O0: HashSet<*>? = null
    @JvmField var P0: HashMap<*, *>? = null
    @JvmField var Q0: String? = null
    @JvmField var R0: md6? = null
    @JvmField var S0: Int = 0
    @JvmField var T0: SlotListener? = null
    @JvmField var U0: Int = 0
    @JvmField var V0: SlotGroup? = null
    @JvmField var W0: Job? = null
    @JvmField var X0: ZoomController? = null
    @JvmField var Y0: FramePickerController? = null
    @JvmField var Z0: Boolean = false
    @JvmField var a1: ArrayList<*>? = null
    @JvmField var b1: Handler? = null
    @JvmField var c1: Boolean = false
    @JvmField var d1: Long = 0L
    @JvmField var e1: Long = 0L
    @JvmField var f1: Long = 0L
    @JvmField var g1: Boolean = false
    @JvmField var h1: ServiceHolder? = null
    @JvmField var i1: ServiceHolder? = null
    @JvmField var j1: ServiceHolder? = null
    @JvmField var k1: ServiceHolder? = null
    @JvmField var l1: ServiceHolder? = null
    @JvmField var m1: ControlPanel? = null
    @JvmField var n1: c12? = null
    @JvmField var o1: Long = 0L
    @JvmField var p1: Long = 0L
    @JvmField var q1: Long = 0L
    @JvmField var r1: Boolean = false
    @JvmField var s1: View? = null
    @JvmField var t1: Boolean = false
    @JvmField var u1: Boolean = false
    @JvmField var v1: yx4? = null
    @JvmField var w1: Boolean = false
    @JvmField var x1: Long = 0L
    @JvmField var y1: Long = 0L
    @JvmField var z1: Long = 0L
    @JvmField var A1: String? = null
    @JvmField var B1: String? = null
    @JvmField var C1: Long = 0L
    @JvmField var D1: Long = 0L
    @JvmField var E1: Boolean = false
    @JvmField var F1: sg6? = null
    @JvmField var G1: mg6? = null
    @JvmField var H1: Boolean = false
    @JvmField var I1: Float = 0f
    @JvmField var J1: hn1? = null
    @JvmField var K1: String? = null
    @JvmField var L1: Boolean = false
    @JvmField var M1: lk6? = null
    /**
     * List<*> is Kotlin's read-only view, so whether the list behind it can change depends on the
     * object assigned here.
     */
    @JvmField var N1: List<*>? = null
    @JvmField var O1: String? = null
    /**
     * Array<Boolean> is an array of boxed java.lang.Boolean, not a primitive boolean[], so JNI
     * code must use object-array access and unbox each element.
     */
    @JvmField var P1: Array<Boolean>? = null
    /**
     * A nullable Boolean has three states: null, true and false. A check such as == true treats
     * null the same as false, and W1 and X1 behave the same way.
     */
    @JvmField var Q1: Boolean? = null
    @JvmField var R1: HashMap<*, *>? = null
    @JvmField var S1: Job? = null
    @JvmField var T1: Boolean = false
    @JvmField var U1: Int = 0
    @JvmField var V1: Job? = null
    @JvmField var W1: Boolean? = null
    @JvmField var X1: Boolean? = null
    @JvmField var Y1: Int = 0
    @JvmField var Z1: Job? = null
    @JvmField var a2: Boolean = false
    @JvmField var b2: Float = 0f
    @JvmField var c2: Long = 0L
    @JvmField var d2: Long = 0L
    @JvmField var e2: Job? = null
    @JvmField var f2: Job? = null

    // The clip preview (P1 opens it, Y1 closes it): whether the screen is resumed, whether the clip
    // plays (it goes on playing after the screen comes back), and where it stands, in ms.
    @JvmField var resumed: Boolean = false
    @JvmField var playing: Boolean = true
    @JvmField var positionMs: Long = 0L
    /** The clip's subtitle track (its speech, written when it was filmed), or null. */
    @JvmField var subtitles: SubtitleTrack? = null

    /** Shows the subtitle cue at seconds of the clip over the preview, or none. */
    private fun showSubtitle(seconds: Double) {
        val cue = subtitles?.cues?.map { it as SubtitleCue }?.firstOrNull { seconds >= it.start && seconds < it.end }
        findViewById<SubtitleOverlayView>(Res.id.subtitleOverlay).setText(cue?.text)
    }

    /** The preview's renderer draws the timeline's film burns at seconds, the playhead's time. */
    private fun previewBurns(seconds: Double) {
        S?.burns = timeline().getClips()
        S?.playheadSeconds = seconds
    }

    /** While the clip plays, the timeline's playhead follows it, within the trim. */
    private val playheadTicker = object : Runnable {
        override fun run() {
            val player = T ?: return
            // Playback stays within the trim: at its end, or before its start, it goes on at its start.
            val timeline = timeline()
            val startMs = Math.round(timeline.getTrimStart() * 1000)
            if (player.currentPosition >= timeline.getTrimEnd() * 1000 || player.currentPosition < startMs - PLAYHEAD_INTERVAL_MS) {
                // To the frame at the start, not to the key frame before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) player.seekTo(startMs, MediaPlayer.SEEK_CLOSEST)
                else player.seekTo(startMs.toInt())
            }
            timeline.setPlayheadSeconds(player.currentPosition / 1000.0)
            showSubtitle(player.currentPosition / 1000.0)
            previewBurns(player.currentPosition / 1000.0)
            refreshFilmBurnButton()
            b1!!.postDelayed(this, PLAYHEAD_INTERVAL_MS)
        }
    }

    /**
     * Runs on every construction, after the property initializers above and before the framework
     * attaches a Context or calls onCreate. observeSessionXaPuPA3s3rFD therefore receives an
     * activity that cannot yet use Context services.
     */
    init {
        observeSessionXaPuPA3s3rFD(this)
    }

    /**
     * Companion fields are static. One copy is shared by all instances and survives activity
     * recreation for as long as the class stays loaded, so a value stored here can outlive the
     * activity that set it.
     */
    companion object {
        @JvmField val i2: String? = null
        /**
         * Keeping a Surface reachable in a static field does not keep it valid. Its producer can
         * still destroy it, so Surface.isValid is the check to make before use.
         */
        @JvmField var j2: Surface? = null
        @JvmField var k2: Surface? = null
        /**
         * A WeakReference does not stop its referent from being garbage-collected. After
         * collection get() returns null, so every read has to handle null.
         */
        @JvmField var l2: WeakReference<*>? = null
        @JvmField var m2: Size? = null
        @JvmField var n2: Size? = null

        /** How often the playhead follows the playing clip. */
        const val PLAYHEAD_INTERVAL_MS = 40L

        /** A new film burn lasts a second, or up to the next burn or the clip's end. */
        const val NEW_BURN_SECONDS = 1.0

        /** No film burn is shorter. */
        const val MIN_BURN_SECONDS = 0.1

        /** How many pictures of the clip the timeline's video lane shows along it. */
        const val THUMBNAILS = 8

        /**
         * Runs once, at class initialization, before the first instance is built or any companion
         * member is used. The trace call runs first, then the metric call.
         */
        init {
            EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(209)
            recordMetricL2u769ruRz()
        }

        /**
         * Derives Y0's third argument from type. ModeChangeReason.USER or RESTORE gives true, and
         * any other value gives false, including null, because null equals neither constant. For
         * example, applyFrameMode(a, m, ModeChangeReason.RESTORE) calls
         * a.Y0(m, ModeChangeReason.RESTORE, true).
         */
        @JvmStatic
        fun applyFrameMode(activity: Super16EditorActivity, mode: FrameMode?, type: ModeChangeReason?) {
            activity.Y0(mode, type, type == ModeChangeReason.USER || type == ModeChangeReason.RESTORE)
        }

        /**
         * Because of the safe calls, x2 receives null when i0 is null instead of the call
         * throwing. A holder's Surface is only usable between surfaceCreated and surfaceDestroyed,
         * so calling this outside that window passes on a Surface that is not yet, or no longer,
         * valid.
         */
        @JvmStatic
        fun attachPreviewSurface(activity: Super16EditorActivity) {
            activity.x2(activity.i0?.holder?.surface)
        }

        @JvmStatic
        external fun A0(activity: Super16EditorActivity?, mode: FrameMode?, continuation: Continuation<Any?>?): Enum<*>?

        @JvmStatic
        external fun B0(activity: Super16EditorActivity?, clip: CaptureClip?, flag: Boolean, time: Long): Boolean

        @JvmStatic
        external fun C0(activity: Super16EditorActivity?)

        @JvmStatic
        external fun D0(activity: Super16EditorActivity?)

        @JvmStatic
        external fun E0(activity: Super16EditorActivity?, request: SliderBinding?, session: FrameRenderer?)

        @JvmStatic
        external fun F0(activity: Super16EditorActivity?, item: FrameSlot?)

        @JvmStatic
        external fun H1(value: Float, textView: TextView?, end: String?): Float

        @JvmStatic
        external fun J0(activity: Super16EditorActivity?, flag: Boolean, size: Size?, value: Int)

        @JvmStatic
        external fun P0(item: SlotListener?)

        @JvmStatic
        external fun W0(size: Size?, width: Int, height: Int): Size?

        @JvmStatic
        external fun X0(size: Size?, width: Int, height: Int): Size?

        @JvmStatic
        external fun b1(activity: Super16EditorActivity?, flag: Boolean)

        @JvmStatic
        external fun c1(activity: Super16EditorActivity?)

        @JvmStatic
        external fun d1(activity: Super16EditorActivity?)

        @JvmStatic
        external fun i1(value: Long): String?

        @JvmStatic
        external fun j1(mode: FrameMode?): Float?

        @JvmStatic
        private fun observeSessionXaPuPA3s3rFD(target: Any?) {
            l2 = WeakReference(target)
        }

        /**
         * Its only Kotlin caller is the companion init block, so from Kotlin it runs once per
         * class initialization.
         */
        @JvmStatic
        private fun recordMetricL2u769ruRz() {
            // The companion's fields keep the values that they are declared with until an instance
            // sets them.
        }

        @JvmStatic
        external fun t1(): File?

        @JvmStatic
        external fun u1(activity: Super16EditorActivity?)

        @JvmStatic
        external fun y0(activity: Super16EditorActivity?)

        @JvmStatic
        external fun z0(activity: Super16EditorActivity?, continuation: Continuation<Any?>?): Any?
    }

    // Direct entry points to the superclass implementations of the overrides.
    private fun n2c0d9adb6f77abf2811d17162ed8f822(event: Any?): Boolean {
        // The cast throws ClassCastException for any other type and NullPointerException for null.
        // The result is Activity's default answer, true when the window's view hierarchy or
        // onTouchEvent consumed the event.
        return super.dispatchTouchEvent(event as MotionEvent)
    }

    private fun n8fb0df0f33b36640c1bbdc137de700bd() {
        // Calls Activity's own implementation directly and skips the override below, so
        // calling it from that override does not recurse.
        super.onEnterAnimationComplete()
    }

    private fun ndcb035345c339d6e62f23cec9e13f9d4(event: Any?): Boolean {
        // Uses the same cast rules as the touch forwarder. Activity's default sends the event to
        // the window first and then to onGenericMotionEvent.
        return super.dispatchGenericMotionEvent(event as MotionEvent)
    }

    private fun ndd61aef239b2d70dc802069b7e9e2be5(hasFocus: Boolean) {
        // hasFocus is true when this window gains input focus and false when it loses it.
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Each external member is bound by the JVM to a JNI function on its first call. Calling one
     * before that binding exists throws UnsatisfiedLinkError.
     */
    external override fun A(): Boolean

    external fun A1(mode: FrameMode?): SlotInfo?

    external override fun B(enabled: Boolean)

    external fun B1(): Boolean

    external fun C1(): Boolean

    external override fun D(): RenderQueueBadgeView?

    external fun D1(mode: FrameMode?): FrameSlot?

    override fun E(): FramePickerView? = findViewById(Res.id.framePicker)

    /**
     * Exports the clip: it joins the render queue with source's options (by default the screen's
     * look and frame mode at 720 lines), with the timeline's film burns and trim, and the render
     * service renders it into the save directory.
     * The player pauses meanwhile; a clip that isn't a file is copied first, off the main thread,
     * under name or else into a new file of its own, so that no queued export's copy is overwritten.
     */
    fun E1(engine: MediaPlayer?, source: ExportOptions?, name: String?) {
        val clip = f0 ?: return
        engine?.pause()
        val options = source ?: ExportOptions(M()!!.look, I0, Size((720 * Y(I0!!)!!.aspectRatio).toInt() / 2 * 2, 720),
            8_000_000, Super16CameraActivity.u1() ?: filesDir)
        // The film burns and the trim of the timeline go along.
        val timeline = timeline()
        options.segments = ArrayList(timeline.getClips().orEmpty())
        options.startTime = Math.round(timeline.getTrimStart() * 1000)
        options.endTime = if (timeline.getTrimEnd() < timeline.getDuration()) Math.round(timeline.getTrimEnd() * 1000) else 0L
        lifecycleScope.launch {
            val file = if (clip.scheme == "file") File(clip.path!!) else withContext(Dispatchers.IO) {
                (name?.let { File(cacheDir, it) } ?: File.createTempFile("export", ".mp4", cacheDir)).also { copy ->
                    contentResolver.openInputStream(clip)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
                }
            }
            ExportQueue.shared.add(CaptureClip().also { it.file = file }, options)
            ContextCompat.startForegroundService(this@Super16EditorActivity, Intent(this@Super16EditorActivity, ProgressForegroundService::class.java))
        }
    }

    external fun F1(clip: CaptureClip?): Boolean

    external override fun G(): RotateLayout?

    external fun G0()

    external fun G1()

    external override fun H(): Boolean

    /** Hands the control panel's film look to the renderer. */
    fun H0(request: SliderBinding?, session: FrameRenderer?) {
        session?.H(m1!!.look)
    }

    /** Makes size the preview's size: the renderer draws the clip's frames into the surface at it. */
    fun I0(size: Size?) {
        i0!!.holder.setFixedSize(size!!.width, size.height)
    }

    external fun I1(): Boolean

    external override fun J(item: CameraError?)

    external fun J1()

    external override fun K(): ImageView?

    external fun K0()

    external fun K1(item: FrameSlot?, name: String?, flag: Boolean)

    external override fun L(destinationPath: FrameTouchEvent?): Boolean

    external fun L0(clip: CaptureClip?, value: Float, index: Int)

    external fun L1(item: FrameSlot?, index: Int)

    override fun M(): ControlPanel? = m1

    external fun M0()

    external fun M1(item: FrameSlot?)

    /** Whether the clip plays. */
    override fun N(): Boolean = T?.isPlaying == true

    external fun N0()

    external fun N1(item: SlotGroup?, index: Int)

    external override fun O()

    external fun O0(index: Int): Pair<*, *>?

    external fun O1(clip: CaptureClip?)

    override fun P(): FixedAspectSurfaceView? = i0

    /**
     * Opens the clip: the player decodes it into the renderer, which gives each frame the film look
     * and draws it on the preview. The preview is 720 high with the frame mode's picture, and the
     * clip's frames are scaled to fill it (a clip filmed turned a quarter is turned upright). It
     * waits for the resumed screen and the surface; a clip that can't be played is reported, and the
     * preview stays empty.
     */
    fun P1() {
        val clip = f0 ?: return
        val surface = X ?: return
        if (!resumed || T != null) return
        val retriever = MediaMetadataRetriever()
        val (width, height, rotation) = try {
            retriever.setDataSource(this, clip)
            listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).map { retriever.extractMetadata(it)?.toIntOrNull() ?: 0 }
        } catch (e: RuntimeException) {
            listOf(0, 0, 0)
        } finally {
            retriever.release()
        }
        if (width <= 0 || height <= 0) return clipCannotPlay()
        val player = MediaPlayer()
        try {
            player.setDataSource(this, clip)
            player.prepare()
        } catch (e: IOException) {
            player.release()
            return clipCannotPlay()
        }
        val rotated = rotation % 180 != 0
        val ratio = Y(I0!!)!!.aspectRatio
        val size = Size((720 * ratio).toInt(), 720)
        I0(size)
        // The clip's picture fills the frame: the side where it is wider than the frame is cut.
        val clipRatio = if (rotated) height.toFloat() / width else width.toFloat() / height
        val scaleX = if (clipRatio > ratio) clipRatio / ratio else 1f
        val scaleY = if (clipRatio < ratio) ratio / clipRatio else 1f
        val renderer = FrameRenderer(this, Size(width, height), size, false, I0, scaleX, scaleY, false, null, null,
            null, null, null, null, null, null, null, null, null, 0x2000)
        renderer.rotated = rotated
        renderer.D(surface)
        S = renderer
        H0(null, renderer)
        player.setSurface(renderer.inputSurface)
        player.isLooping = true
        player.seekTo(positionMs.toInt())
        T = player
        timeline().setDuration(player.duration / 1000.0)
        timeline().setPlayheadSeconds(positionMs / 1000.0)
        showSubtitle(positionMs / 1000.0)
        previewBurns(positionMs / 1000.0)
        if (timeline().getVideoThumbnails() == null) loadThumbnails(clip, player.duration, clipRatio)
        refreshFilmBurnButton()
        if (playing) play(true)
    }

    external override fun Q()

    external fun Q0(flag: Boolean)

    external fun Q1()

    /** A clip can be shown in every frame mode. */
    override fun R(mode: FrameMode?): Boolean = true

    external fun R0(mode: FrameMode?, option: e01?)

    external fun R1(): Boolean

    override fun S(): FrameRenderer? = S

    external fun S0(engine: MediaPlayer?)

    external fun S1()

    external override fun T(): RotateLayout?

    external fun T0(time: Long, item: CameraError?)

    external fun T1()

    external override fun U()

    external fun U0(name: String?)

    external fun U1(index: Int, item: CameraError?)

    external override fun V(mode: FrameMode?)

    external fun V0(ratio: Float, range: md6?): Size?

    external fun V1()

    external override fun W(): Boolean

    external fun W1(item: FrameSlot?)

    external override fun X(): List<*>?

    external fun X1(mode: FrameMode?, flag: Boolean)

    private fun clipCannotPlay() {
        Snackbar.make(Y!!, Res.string.clip_cannot_play, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The picture of a frame mode, as on the camera: 4:3 for the raw film frames and the vintage
     * camera frames, 16:9 for 8mm raw, 16:9 and the Super 16 frame, 2.39:1 for scope, and square
     * with no frame.
     */
    override fun Y(mode: FrameMode?): ModeInfo? = ModeInfo(
        when (mode) {
            FrameMode.NONE -> 1f
            FrameMode.FILM_8MM_RAW, FrameMode.FILM_16X9, FrameMode.FILM_SUPER16MM_FRAME -> 16f / 9f
            FrameMode.FILM_2_39X1 -> 2.39f
            else -> 4f / 3f
        })

    /**
     * Switches to a frame mode: its label, the preview's aspect, and an open clip reopened with the
     * mode's look and picture.
     */
    fun Y0(mode: FrameMode?, type: ModeChangeReason?, flag: Boolean) {
        I0 = mode
        K0 = type
        d0()!!.setText(mode!!.stringRes)
        P()!!.setAspectRatio(Y(mode)!!.aspectRatio)
        if (T != null) {
            Y1()
            P1()
        }
    }

    /** Closes the clip: the player stops where it stands, and the renderer is released. */
    fun Y1() {
        b1?.removeCallbacks(playheadTicker)
        T?.let {
            positionMs = it.currentPosition.toLong()
            it.release()
        }
        T = null
        S?.x()
        S = null
    }

    external override fun Z(): Boolean

    external fun Z1(index: Int)

    external override fun a(title: String?, announcement: String?, body: String?, tag: String?, focus: FrameRate?)

    external override fun a0(): Boolean

    external fun a1(item: w50?)

    external fun a2(mode: FrameMode?, flag: Boolean)

    external override fun b(): HidableCard?

    external override fun b0(mode: FrameMode?)

    external fun b2(item: FrameSlot?, mode: FrameMode?)

    external override fun c(): List<*>?

    external override fun c0(): RenderQueueCardView?

    external fun c2(index: Int)

    external override fun d()

    override fun d0(): TextView? = findViewById(Res.id.aspect_ratio_label)

    external fun d2()

    /**
     * Returning true from a dispatch override marks the event as consumed, and the framework
     * delivers it nowhere else. The private forwarders above give access to Activity's default
     * routing for touch and generic motion.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean = ndcb035345c339d6e62f23cec9e13f9d4(ev)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = n2c0d9adb6f77abf2811d17162ed8f822(ev)

    external override fun e(str: String?, isMediaScanned: Boolean)

    external override fun e0(): FrameMode?

    external fun e1(flag: Boolean)

    external fun e2()

    external override fun f()

    external fun f1(name: String?)

    external fun f2(mode: FrameMode?)

    external override fun g(item: RenderState?)

    external override fun g0(): Boolean

    external fun g1()

    external fun g2(clip: CaptureClip?)

    external override fun h(): Boolean

    external override fun h0(): List<*>?

    external fun h1(clip: CaptureClip?, name: String?)

    external fun h2(name: String?)

    external override fun i(): Boolean

    external fun i2()

    /**
     * Kotlin does not check view for null, so a null argument fails at the first knob.
     */
    fun initSliders(view: View?) {
        // Each knob shows its film-look value on its own scale (see FrameParams), as on the camera,
        // and hands changes to the bridge, which sets the look.
        val bridge = EditorControllerBridge(this)
        for ((id, max, value) in CameraControllerBridge.knobs(m1!!.look)) {
            val knob = view!!.findViewById<Knob>(id)
            knob.max = max
            knob.setValue(value, false)
            knob.listener = bridge
        }
    }

    /** Plays the clip, or pauses it; the preview remembers which for when the clip is open. */
    fun play(on: Boolean) {
        playing = on
        val player = T ?: return
        b1!!.removeCallbacks(playheadTicker)
        if (on) {
            player.start()
            b1!!.post(playheadTicker)
        } else if (player.isPlaying) {
            player.pause()
            positionMs = player.currentPosition.toLong()
        }
    }

    private fun timeline(): FilmBurnTimelineView = findViewById(Res.id.filmBurnTimeline)

    /**
     * The film burn that adding would put at the playhead: a second long, or up to the next burn
     * or the clip's end. None where a burn already is, or where less than MIN_BURN_SECONDS is left.
     */
    private fun newFilmBurn(): BurnClip? {
        val timeline = timeline()
        val burns = timeline.getClips().orEmpty()
        val at = timeline.getPlayheadSeconds()
        if (burns.any { at >= it.start && at < it.end }) return null
        val next = burns.filter { it.start > at }.minOfOrNull { it.start } ?: timeline.getDuration()
        val end = minOf(at + NEW_BURN_SECONDS, next, timeline.getDuration())
        if (end - at < MIN_BURN_SECONDS) return null
        return BurnClip((burns.maxOfOrNull { it.id } ?: 0) + 1, at, end - at)
    }

    /** The add button shows its badge where a film burn can be added. */
    private fun refreshFilmBurnButton() {
        findViewById<FilmBurnAddButton>(Res.id.filmBurnAdd).setShowsAddBadge(newFilmBurn() != null)
    }

    /** Adds a film burn at the playhead and selects it; false where none fits (see newFilmBurn). */
    fun addFilmBurn(): Boolean {
        val burn = newFilmBurn() ?: return false
        val timeline = timeline()
        timeline.setClips((timeline.getClips().orEmpty() + burn).sortedBy { it.start })
        timeline.g(burn.id, true)
        refreshFilmBurnButton()
        return true
    }

    /**
     * Moves the film burn id to start at start seconds, or as near as it fits: it stays between
     * the burns before and after it, and within the clip.
     */
    fun moveFilmBurn(id: Int, start: Double) {
        val timeline = timeline()
        val burns = timeline.getClips().orEmpty()
        val burn = burns.firstOrNull { it.id == id } ?: return
        val low = burns.filter { it.end <= burn.start && it.id != id }.maxOfOrNull { it.end } ?: 0.0
        val high = (burns.filter { it.start >= burn.end && it.id != id }.minOfOrNull { it.start } ?: timeline.getDuration()) - burn.duration
        val moved = burn.copy(start = start.coerceIn(low, maxOf(low, high)))
        timeline.setClips(burns.map { if (it.id == id) moved else it })
        refreshFilmBurnButton()
    }

    /**
     * The timeline's trim is now start to end seconds: a playhead outside it goes to its start, where
     * playback goes on.
     */
    fun trimmed(start: Double, end: Double) {
        val at = timeline().getPlayheadSeconds()
        if (at < start || at >= end) {
            timeline().setPlayheadSeconds(start)
            s2(Math.round(start * 1000))
        }
    }

    /**
     * Takes THUMBNAILS pictures of the clip, one in the middle of each stretch of its length (ms),
     * small, off the main thread, and shows them on the timeline's video lane with the clip's
     * aspect; the lane keeps its placeholder where the clip gives none.
     */
    private fun loadThumbnails(clip: Uri, length: Int, aspect: Float) {
        val timeline = timeline()
        timeline.setVideoAspect(aspect)
        val height = timeline.videoLaneHeight.toInt().coerceAtLeast(1)
        Thread {
            val retriever = MediaMetadataRetriever()
            val pictures = try {
                retriever.setDataSource(this, clip)
                (0 until THUMBNAILS).mapNotNull { i ->
                    retriever.getFrameAtTime(length * 1000L * (2 * i + 1) / (2 * THUMBNAILS), MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        ?.let { frame ->
                            Bitmap.createScaledBitmap(frame, (height * aspect).toInt().coerceAtLeast(1), height, true)
                                .also { if (it !== frame) frame.recycle() }
                        }
                }
            } catch (e: RuntimeException) {
                emptyList()
            } finally {
                retriever.release()
            }
            if (pictures.isNotEmpty()) b1!!.post { timeline.setVideoThumbnails(pictures) }
        }.start()
    }

    /** Removes the film burn id. */
    fun removeFilmBurn(id: Int) {
        val timeline = timeline()
        timeline.setClips(timeline.getClips().orEmpty().filter { it.id != id })
        refreshFilmBurnButton()
    }

    external override fun j(): Boolean

    external fun j2()

    external override fun k()

    external fun k1(flag: Boolean): Boolean

    external fun k2()

    external fun l1(name: String?)

    external fun l2(): Boolean

    override fun m(): FrameMode? = I0

    external fun m1(): DisplayInfo?

    external fun m2(flag: Boolean)

    external fun n1(): Boolean

    external fun n2(mode: FrameMode?): Boolean

    /** A frame mode picked by the user. */
    override fun o(mode: FrameMode?) = applyFrameMode(this, mode, ModeChangeReason.USER)

    external fun o1(): un6?

    external fun o2()

    /**
     * requestCode is the value given when the result was requested. data can be null, for example
     * when the launched activity finished without setting a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Called only for the configuration changes the manifest says this activity handles itself.
     * Any other change recreates the activity, which resets every instance field while the
     * companion fields keep their values.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The framework requires overrides of onCreate, onStart, onResume, onPause, onStop, onDestroy
     * and onConfigurationChanged to call the superclass method, or it throws
     * SuperNotCalledException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f0 = s1()
        // Without a clip there is nothing to edit.
        if (f0 == null) return finish()
        subtitles = Mp4SubtitleParser.readSubtitleTrack(this, f0)
        setContentView(Res.layout.activity_editor)
        Y = findViewById(Res.id.root)
        i0 = findViewById(Res.id.preview)
        i0!!.holder.addCallback(this)
        b1 = Handler(mainLooper)
        m1 = ControlPanel()
        Y0(I0 ?: FrameMode.FILM_SUPER16MM_RAW, ModeChangeReason.RESTORE, false)
        Y0 = FramePickerController(this)
        initSliders(findViewById(Res.id.knobs))
        findViewById<View>(Res.id.btnLook).setOnClickListener { if (t()!!.visibility == View.VISIBLE) t()!!.b(true) else t()!!.c() }
        findViewById<View>(Res.id.btnExport).setOnClickListener { E1(T, null, null) }
        // A tap on the preview plays or pauses the clip.
        i0!!.setOnClickListener { play(!playing) }
        // Film burns: the add button puts one at the playhead; on the timeline a burn is dragged to
        // move it and removed with its delete badge, and a drag on the clip's lane scrubs.
        val timeline = timeline()
        timeline.setOnScrub(SignalCallback(timeline, this))
        timeline.setOnDeleteRequested(SignalCallback(this, timeline))
        timeline.setOnClipMoved { id, start -> moveFilmBurn(id as Int, start as Double) }
        // Its trim handles set the part of the clip that plays and is exported.
        timeline.setOnTrimChanged { start, end -> trimmed(start as Double, end as Double) }
        findViewById<View>(Res.id.filmBurnAdd).setOnClickListener { addFilmBurn() }
    }

    /**
     * This is not guaranteed to run when the process is killed. After a finish in onCreate it runs
     * without a layout.
     */
    override fun onDestroy() {
        i0?.holder?.removeCallback(this)
        b1?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onEnterAnimationComplete() = n8fb0df0f33b36640c1bbdc137de700bd()

    /**
     * newConfig is the configuration in effect after the activity enters or leaves multi-window
     * mode.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
    }

    /**
     * Lifecycle order is onCreate, onStart, onResume, then onPause, onStop, onDestroy. onStart and
     * onResume can run again after onStop and onPause, so they must tolerate repeated calls.
     */
    override fun onPause() {
        resumed = false
        Y1()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        P1()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * level is one of the ComponentCallbacks2 TRIM_MEMORY_ constants.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) = ndd61aef239b2d70dc802069b7e9e2be5(hasFocus)

    external override fun p()

    external fun p1(): Boolean

    external fun p2()

    external fun q1(): CameraSelection?

    external fun q2()

    external override fun r(): MorphableMotionLayout?

    external fun r1(): PreviewRenderer?

    external fun r2()

    /** The clip to edit: the data of the intent that opened the editor. */
    fun s1(): Uri? = intent.data

    /** Takes the clip to time, in ms. */
    fun s2(time: Long) {
        positionMs = time
        T?.seekTo(time.toInt())
        showSubtitle(time / 1000.0)
        previewBurns(time / 1000.0)
        refreshFilmBurnButton()
    }

    /**
     * Called at least once after surfaceCreated, and again whenever the format or size changes.
     * width and height are the new surface size in pixels.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        X = holder.surface
        S?.D(holder.surface)
    }

    /**
     * The holder's Surface is usable from this call until surfaceDestroyed.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        X = holder.surface
        P1()
    }

    /**
     * Once this returns, nothing may draw to the Surface, so any rendering that targets it must
     * stop before the method returns.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        S?.E(holder.surface)
        Y1()
        X = null
    }

    /**
     * The window waits for this call to return before showing the redrawn content, so drawing must
     * be finished by then.
     */
    override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
        // The preview is drawn by the playing clip, not by this activity: nothing is left to wait for.
    }

    /**
     * The window holds back its next frame until drawingFinished runs, so every path through the
     * implementation has to run it.
     */
    override fun surfaceRedrawNeededAsync(holder: SurfaceHolder, drawingFinished: Runnable) {
        surfaceRedrawNeeded(holder)
        drawingFinished.run()
    }

    override fun t(): HidableCard? = findViewById(Res.id.controlsCard)

    external fun t2()

    external fun u2()

    external fun v0(name: String?): Boolean

    external fun v1(): Size?

    external fun v2()

    external override fun w(): CustomDiscreteScrollView?

    external fun w0(name: String?): Boolean

    external fun w1(): Size?

    external fun w2(time: Long?)

    external override fun x(): List<*>?

    external fun x0(name: String?): CaptureClip?

    external fun x1(): Float

    /**
     * attachPreviewSurface is its only Kotlin caller, and it can pass null.
     */
    external fun x2(surface: Surface?)

    external fun y1(): PermissionRequest?

    external fun z1()
}
