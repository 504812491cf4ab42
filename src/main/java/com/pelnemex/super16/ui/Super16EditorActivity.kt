/*
 * Declares an Android activity whose lifecycle callbacks, input dispatch, SurfaceHolder callbacks
 * and the members required by its other supertypes are all declared external, so JNI code supplies
 * their logic while Kotlin holds the declarations, the state and a few helpers. Instance state
 * lives in public fields that Java and native code read and write directly. The companion adds
 * static surfaces, sizes and a weak reference shared by every instance. Loading the class records
 * a trace and then a metric, and each new instance is passed to observeSessionXaPuPA3s3rFD before
 * the framework starts its lifecycle. The companion helpers and private forwarders route calls
 * into instance methods and into Activity's own versions of the overridden input, focus and
 * animation callbacks.
 */
package com.pelnemex.super16.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.net.Uri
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

import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.widget.FixedAspectSurfaceView
import com.pelnemex.super16.widget.FramePickerView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.MorphableMotionLayout
import com.pelnemex.super16.widget.NewDiscreteScrollView
import com.pelnemex.super16.widget.RenderQueueBadgeView
import com.pelnemex.super16.widget.RenderQueueCardView
import com.pelnemex.super16.widget.RotateLayout
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4

import java.io.File
import java.lang.ref.WeakReference

import unnamed.a05
import unnamed.ao6
import unnamed.b85
import unnamed.bc5
import unnamed.c12
import unnamed.c22
import unnamed.cc5
import unnamed.cj6
import unnamed.cy2
import unnamed.dm5
import unnamed.e01
import unnamed.e7
import unnamed.gi2
import unnamed.gk6
import unnamed.hl6
import unnamed.hn1
import unnamed.i32
import unnamed.in5
import unnamed.jh2
import unnamed.jw2
import unnamed.kg2
import unnamed.kh0
import unnamed.lg1
import unnamed.lg2
import unnamed.lk6
import unnamed.ll6
import unnamed.md6
import unnamed.mg6
import unnamed.ml6
import unnamed.ms6
import unnamed.n05
import unnamed.nj6
import unnamed.om3
import unnamed.ou6
import unnamed.p05
import unnamed.pd7
import unnamed.pi6
import unnamed.pu2
import unnamed.q00
import unnamed.qg
import unnamed.qi6
import unnamed.qj6
import unnamed.qv0
import unnamed.re
import unnamed.ri6
import unnamed.rl3
import unnamed.s0
import unnamed.sg6
import unnamed.sy2
import unnamed.ui
import unnamed.un6
import unnamed.va
import unnamed.w16
import unnamed.w50
import unnamed.w56
import unnamed.xo2
import unnamed.y97
import unnamed.yx4

/**
 * Implementing SurfaceHolder.Callback2 means the activity can be handed to a SurfaceHolder's
 * addCallback to receive creation, change, destruction and redraw events for a SurfaceView.
 * Override members that match no Activity or Callback2 method come from re, cc5, dm5 or lg2.
 */
class Super16EditorActivity : re(), SurfaceHolder.Callback2, cc5, dm5, lg2 {
    @JvmField var O: om3? = null
    @JvmField var P: a05? = null
    @JvmField var Q: i32? = null
    @JvmField var R: w56? = null
    @JvmField var S: pd7? = null
    @Volatile @JvmField var T: y97? = null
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
    @JvmField var a0: nj6? = null
    @JvmField var b0: xo2? = null
    @JvmField var c0: NewDiscreteScrollView? = null
    @JvmField var d0: Float = 0f
    @JvmField var e0: Boolean = false
    @JvmField var f0: Uri? = null
    @JvmField var g0: kh0? = null
    @JvmField var h0: Boolean = false
    @JvmField var i0: FixedAspectSurfaceView? = null
    @JvmField var j0: w16? = null
    @JvmField var k0: cj6? = null
    @JvmField var l0: Boolean = false
    @JvmField var m0: Boolean = false
    @JvmField var n0: lg1? = null
    @JvmField var o0: Boolean = false
    @JvmField var p0: hl6? = null
    @JvmField var q0: qj6? = null
    @JvmField var r0: p05? = null
    @JvmField var s0: s0? = null
    @JvmField var t0: ao6? = null
    /**
     * Volatile for the same reason as T: single reads and writes are seen across threads, while
     * read-modify-write sequences are not atomic.
     */
    @Volatile @JvmField var u0: Boolean = false
    @JvmField var v0: ui? = null
    @JvmField var w0: Int = 0
    @JvmField var x0: in5? = null
    @Volatile @JvmField var y0: Boolean = false
    @JvmField var z0: b85? = null
    @JvmField var A0: ml6? = null
    @JvmField var B0: Int = 0
    @JvmField var C0: cy2? = null
    @JvmField var D0: ml6? = null
    @JvmField var E0: Long = 0L
    @JvmField var F0: Boolean = false
    @JvmField var G0: pi6? = null
    @JvmField var H0: Int = 0
    @JvmField var I0: FrameMode? = null
    @JvmField var J0: Boolean = false
    @JvmField var K0: jh2? = null
    @JvmField var L0: Int = 0
    @JvmField var M0: pi6? = null
    @JvmField var N0: qg? = null
    /**
     * Star-projected collections yield elements as Any?, and Kotlin code cannot insert into them
     * through these types without an unchecked cast. The same holds for a1, N1 and R1 below.
     */
    @JvmField var O0: HashSet<*>? = null
    @JvmField var P0: HashMap<*, *>? = null
    @JvmField var Q0: String? = null
    @JvmField var R0: md6? = null
    @JvmField var S0: Int = 0
    @JvmField var T0: ri6? = null
    @JvmField var U0: Int = 0
    @JvmField var V0: qi6? = null
    @JvmField var W0: gk6? = null
    @JvmField var X0: sy2? = null
    @JvmField var Y0: kg2? = null
    @JvmField var Z0: Boolean = false
    @JvmField var a1: ArrayList<*>? = null
    @JvmField var b1: Handler? = null
    @JvmField var c1: Boolean = false
    @JvmField var d1: Long = 0L
    @JvmField var e1: Long = 0L
    @JvmField var f1: Long = 0L
    @JvmField var g1: Boolean = false
    @JvmField var h1: ou6? = null
    @JvmField var i1: ou6? = null
    @JvmField var j1: ou6? = null
    @JvmField var k1: ou6? = null
    @JvmField var l1: ou6? = null
    @JvmField var m1: bc5? = null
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
    @JvmField var S1: gk6? = null
    @JvmField var T1: Boolean = false
    @JvmField var U1: Int = 0
    @JvmField var V1: gk6? = null
    @JvmField var W1: Boolean? = null
    @JvmField var X1: Boolean? = null
    @JvmField var Y1: Int = 0
    @JvmField var Z1: gk6? = null
    @JvmField var a2: Boolean = false
    @JvmField var b2: Float = 0f
    @JvmField var c2: Long = 0L
    @JvmField var d2: Long = 0L
    @JvmField var e2: gk6? = null
    @JvmField var f2: gk6? = null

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

        /**
         * Runs once, at class initialization, before the first instance is built or any companion
         * member is used. The trace call runs first, then the external metric call, which needs
         * its JNI binding available or class initialization fails with UnsatisfiedLinkError.
         */
        init {
            EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(209)
            recordMetricL2u769ruRz()
        }

        /**
         * Derives Y0's third argument from type. jh2.c or jh2.f gives true, and any other value
         * gives false, including null, because null equals neither constant. For example,
         * applyFrameMode(a, m, jh2.f) calls a.Y0(m, jh2.f, true).
         */
        @JvmStatic
        fun applyFrameMode(activity: Super16EditorActivity, mode: FrameMode?, type: jh2?) {
            activity.Y0(mode, type, type == jh2.c || type == jh2.f)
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
        external fun A0(activity: Super16EditorActivity?, mode: FrameMode?, continuation: qv0?): Enum<*>?

        @JvmStatic
        external fun B0(activity: Super16EditorActivity?, clip: ml6?, flag: Boolean, time: Long): Boolean

        @JvmStatic
        external fun C0(activity: Super16EditorActivity?)

        @JvmStatic
        external fun D0(activity: Super16EditorActivity?)

        @JvmStatic
        external fun E0(activity: Super16EditorActivity?, request: jw2?, session: pd7?)

        @JvmStatic
        external fun F0(activity: Super16EditorActivity?, item: pi6?)

        @JvmStatic
        external fun H1(value: Float, textView: TextView?, end: String?): Float

        @JvmStatic
        external fun J0(activity: Super16EditorActivity?, flag: Boolean, size: Size?, value: Int)

        @JvmStatic
        external fun P0(item: ri6?)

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
        private external fun observeSessionXaPuPA3s3rFD(target: Any?)

        /**
         * Its only Kotlin caller is the companion init block, so from Kotlin it runs once per
         * class initialization.
         */
        @JvmStatic
        private external fun recordMetricL2u769ruRz()

        @JvmStatic
        external fun t1(): File?

        @JvmStatic
        external fun u1(activity: Super16EditorActivity?)

        @JvmStatic
        external fun y0(activity: Super16EditorActivity?)

        @JvmStatic
        external fun z0(activity: Super16EditorActivity?, continuation: qv0?): Any?
    }

    // Direct entry points to the superclass implementations of the native overrides.
    private fun n2c0d9adb6f77abf2811d17162ed8f822(event: Any?): Boolean {
        // The cast throws ClassCastException for any other type and NullPointerException for null.
        // The result is Activity's default answer, true when the window's view hierarchy or
        // onTouchEvent consumed the event.
        return super.dispatchTouchEvent(event as MotionEvent)
    }

    private fun n8fb0df0f33b36640c1bbdc137de700bd() {
        // Calls Activity's own implementation directly and skips the external override below, so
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

    external fun A1(mode: FrameMode?): ll6?

    external override fun B(enabled: Boolean)

    external fun B1(): Boolean

    external fun C1(): Boolean

    external override fun D(): RenderQueueBadgeView?

    external fun D1(mode: FrameMode?): pi6?

    external override fun E(): FramePickerView?

    external fun E1(engine: y97?, source: cy2?, name: String?)

    external fun F1(clip: ml6?): Boolean

    external override fun G(): RotateLayout?

    external fun G0()

    external fun G1()

    external override fun H(): Boolean

    external fun H0(request: jw2?, session: pd7?)

    external fun I0(size: Size?)

    external fun I1(): Boolean

    external override fun J(item: gi2?)

    external fun J1()

    external override fun K(): ImageView?

    external fun K0()

    external fun K1(item: pi6?, name: String?, flag: Boolean)

    external override fun L(destinationPath: q00?): Boolean

    external fun L0(clip: ml6?, value: Float, index: Int)

    external fun L1(item: pi6?, index: Int)

    external override fun M(): bc5?

    external fun M0()

    external fun M1(item: pi6?)

    external override fun N(): Boolean

    external fun N0()

    external fun N1(item: qi6?, index: Int)

    external override fun O()

    external fun O0(index: Int): Pair<*, *>?

    external fun O1(clip: ml6?)

    external override fun P(): FixedAspectSurfaceView?

    external fun P1()

    external override fun Q()

    external fun Q0(flag: Boolean)

    external fun Q1()

    external override fun R(mode: FrameMode?): Boolean

    external fun R0(mode: FrameMode?, option: e01?)

    external fun R1(): Boolean

    external override fun S(): pd7?

    external fun S0(engine: y97?)

    external fun S1()

    external override fun T(): RotateLayout?

    external fun T0(time: Long, item: gi2?)

    external fun T1()

    external override fun U()

    external fun U0(name: String?)

    external fun U1(index: Int, item: gi2?)

    external override fun V(mode: FrameMode?)

    external fun V0(ratio: Float, range: md6?): Size?

    external fun V1()

    external override fun W(): Boolean

    external fun W1(item: pi6?)

    external override fun X(): List<*>?

    external fun X1(mode: FrameMode?, flag: Boolean)

    external override fun Y(mode: FrameMode?): ms6?

    external fun Y0(mode: FrameMode?, type: jh2?, flag: Boolean)

    external fun Y1()

    external override fun Z(): Boolean

    external fun Z1(index: Int)

    external override fun a(title: String?, announcement: String?, body: String?, tag: String?, focus: rl3?)

    external override fun a0(): Boolean

    external fun a1(item: w50?)

    external fun a2(mode: FrameMode?, flag: Boolean)

    external override fun b(): HidableCard?

    external override fun b0(mode: FrameMode?)

    external fun b2(item: pi6?, mode: FrameMode?)

    external override fun c(): List<*>?

    external override fun c0(): RenderQueueCardView?

    external fun c2(index: Int)

    external override fun d()

    external override fun d0(): TextView?

    external fun d2()

    /**
     * Returning true from a dispatch override marks the event as consumed, and the framework
     * delivers it nowhere else. The private forwarders above give access to Activity's default
     * routing for touch and generic motion.
     */
    external override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean

    external override fun dispatchKeyEvent(event: KeyEvent): Boolean

    external override fun dispatchTouchEvent(ev: MotionEvent): Boolean

    external override fun e(str: String?, isMediaScanned: Boolean)

    external override fun e0(): FrameMode?

    external fun e1(flag: Boolean)

    external fun e2()

    external override fun f()

    external fun f1(name: String?)

    external fun f2(mode: FrameMode?)

    external override fun g(item: n05?)

    external override fun g0(): Boolean

    external fun g1()

    external fun g2(clip: ml6?)

    external override fun h(): Boolean

    external override fun h0(): List<*>?

    external fun h1(clip: ml6?, name: String?)

    external fun h2(name: String?)

    external override fun i(): Boolean

    external fun i2()

    external fun initSliders(view: View?)

    external override fun j(): Boolean

    external fun j2()

    external override fun k()

    external fun k1(flag: Boolean): Boolean

    external fun k2()

    external fun l1(name: String?)

    external fun l2(): Boolean

    external override fun m(): FrameMode?

    external fun m1(): va?

    external fun m2(flag: Boolean)

    external fun n1(): Boolean

    external fun n2(mode: FrameMode?): Boolean

    external override fun o(mode: FrameMode?)

    external fun o1(): un6?

    external fun o2()

    /**
     * requestCode is the value given when the result was requested. data can be null, for example
     * when the launched activity finished without setting a result.
     */
    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    external override fun onBackPressed()

    /**
     * Called only for the configuration changes the manifest says this activity handles itself.
     * Any other change recreates the activity, which resets every instance field while the
     * companion fields keep their values.
     */
    external override fun onConfigurationChanged(newConfig: Configuration)

    /**
     * The framework requires overrides of onCreate, onStart, onResume, onPause, onStop, onDestroy
     * and onConfigurationChanged to call the superclass method, or it throws
     * SuperNotCalledException. This applies to these external implementations as well.
     */
    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    external override fun onEnterAnimationComplete()

    /**
     * newConfig is the configuration in effect after the activity enters or leaves multi-window
     * mode.
     */
    external override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration)

    /**
     * Lifecycle order is onCreate, onStart, onResume, then onPause, onStop, onDestroy. onStart and
     * onResume can run again after onStop and onPause, so they must tolerate repeated calls.
     */
    external override fun onPause()

    external override fun onResume()

    external override fun onStart()

    external override fun onStop()

    /**
     * level is one of the ComponentCallbacks2 TRIM_MEMORY_ constants.
     */
    external override fun onTrimMemory(level: Int)

    external override fun onWindowFocusChanged(hasFocus: Boolean)

    external override fun p()

    external fun p1(): Boolean

    external fun p2()

    external fun q1(): c22?

    external fun q2()

    external override fun r(): MorphableMotionLayout?

    external fun r1(): i32?

    external fun r2()

    external fun s1(): Uri?

    external fun s2(time: Long)

    /**
     * Called at least once after surfaceCreated, and again whenever the format or size changes.
     * width and height are the new surface size in pixels.
     */
    external override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int)

    /**
     * The holder's Surface is usable from this call until surfaceDestroyed.
     */
    external override fun surfaceCreated(holder: SurfaceHolder)

    /**
     * Once this returns, nothing may draw to the Surface, so any rendering that targets it must
     * stop before the method returns.
     */
    external override fun surfaceDestroyed(holder: SurfaceHolder)

    /**
     * The window waits for this call to return before showing the redrawn content, so drawing must
     * be finished by then.
     */
    external override fun surfaceRedrawNeeded(holder: SurfaceHolder)

    /**
     * The window holds back its next frame until drawingFinished runs, so every path through the
     * implementation has to run it.
     */
    external override fun surfaceRedrawNeededAsync(holder: SurfaceHolder, drawingFinished: Runnable)

    external override fun t(): HidableCard?

    external fun t2()

    external fun u2()

    external fun v0(name: String?): Boolean

    external fun v1(): Size?

    external fun v2()

    external override fun w(): NewDiscreteScrollView?

    external fun w0(name: String?): Boolean

    external fun w1(): Size?

    external fun w2(time: Long?)

    external override fun x(): List<*>?

    external fun x0(name: String?): ml6?

    external fun x1(): Float

    /**
     * attachPreviewSurface is its only Kotlin caller, and it can pass null.
     */
    external fun x2(surface: Surface?)

    external fun y1(): e7?

    external fun z1()
}
