/*
 * Service whose start, bind, destroy and timeout callbacks are external. Process-wide progress and
 * foreground state sit in companion fields, so other code can read them without a bound instance.
 * Most shared fields are volatile, so a write on one thread is seen by the others. Class
 * initialization logs a trace code and then runs a native static routine, and each instance is
 * also passed to a native routine on construction.
 */
package com.pelnemex.super16.VideoSource

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager

import com.metrics.session.EventStore

import unnamed.LazyValue
import unnamed.ProgressListener
import unnamed.ProgressTracker

class ProgressForegroundService : Service() {

    companion object {

        @JvmField
        var wakeLock: PowerManager.WakeLock? = null

        @JvmField
        val lockHolder: Any? = null

        @JvmStatic
        external fun a(listener: ProgressListener?)

        @JvmField
        @Volatile
        var instance: ProgressForegroundService? = null

        @JvmField
        @Volatile
        var updateMode: Int = 1

        @JvmField
        @Volatile
        var updating: Boolean = false

        @JvmField
        @Volatile
        var foregroundActive: Boolean = false

        @JvmField
        @Volatile
        var progressPercent: Int = 0

        /**
         * Kept independently of progressPercent; nothing here derives one from the other.
         */
        @JvmField
        @Volatile
        var progressFraction: Float = 0f

        @JvmField
        @Volatile
        var progressTracking: Boolean = false

        @JvmField
        @Volatile
        var progressTracker: ProgressTracker? = null

        @JvmField
        var lastUpdateMillis: Long = 0L

        @JvmField
        @Volatile
        var notificationShown: Boolean = false

        init {
            EventStore.collectTrace(858)
            captureMetricFLFXo8LAoELpMl()
        }

        @JvmStatic
        private external fun captureActivity196lMJBetrfPFI1(service: Any?)

        @JvmStatic
        private external fun captureMetricFLFXo8LAoELpMl()
    }

    @JvmField
    var lazyValue: LazyValue? = null

    @JvmField
    var foregroundStarted = false

    /**
     * Per-instance wake lock, separate from the static wakeLock above.
     */
    @JvmField
    var partialWakeLock: PowerManager.WakeLock? = null

    init {
        captureActivity196lMJBetrfPFI1(this)
    }

    // Direct access to the superclass implementations
    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun superOnStartCommand(intent: Any?, flags: Int, startId: Int): Int {
        // The Any? intent is cast to Intent?, so any other type throws ClassCastException.
        return super.onStartCommand(intent as Intent?, flags, startId)
    }

    external fun b()

    external fun c(listener: ProgressListener?)

    external fun d()

    external fun e()

    external fun f(notification: Notification?): Boolean

    external override fun onBind(intent: Intent?): IBinder?

    external override fun onDestroy()

    external override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int

    /**
     * Called by the system when a foreground service of a time-limited type exceeds its allowed
     * run time.
     */
    external override fun onTimeout(startId: Int, fgsType: Int)
}
