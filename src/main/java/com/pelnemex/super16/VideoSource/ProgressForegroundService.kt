/*
 * Foreground service that renders the clips of ExportQueue.shared, one after the other, each with a
 * ClipExporter on the exporter's own thread, into the directory that its ExportOptions name. Its
 * notification shows the render's progress; the process-wide ProgressTracker (progressTracker)
 * tells its listeners how far the render is and how it ended, and takes a cancel, which ends the
 * render with UserCanceledProcessingException. When the queue is empty, the service leaves the
 * foreground and stops. It is started, not bound. Process-wide progress and foreground state sit
 * in companion fields, so other code can read them without a bound instance. Most shared fields
 * are volatile, so a write on one thread is seen by the others. Class initialization logs a trace
 * code and then makes the tracker, and each instance becomes `instance` on construction. a and b
 * to f are still external.
 */
package com.pelnemex.super16.VideoSource

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.util.Pair
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.pelnemex.super16.R
import com.pelnemex.super16.Super16App
import com.metrics.session.EventStore

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.Mp4SubtitleParser
import unnamed.CaptureClip
import unnamed.ClipExporter
import unnamed.ExportOptions
import unnamed.ExportQueue
import unnamed.FrameRenderer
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
         * How far the render is, from 0 to 1; progressPercent follows it in whole percent, which the
         * notification shows.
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

        private const val CHANNEL_ID = "render"

        private const val NOTIFICATION_ID = 1

        private const val WAKE_LOCK_TAG = "Super16:render"

        @JvmStatic
        private fun captureActivity196lMJBetrfPFI1(service: Any?) {
            instance = service as ProgressForegroundService
        }

        @JvmStatic
        private fun captureMetricFLFXo8LAoELpMl() {
            progressTracker = ProgressTracker()
        }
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

    /** Hears the render's progress for the notification. */
    private val notifier = object : ProgressListener {
        override fun onProgress(fraction: Float) {
            progressFraction = fraction
            val percent = (fraction * 100).toInt()
            if (percent != progressPercent) {
                progressPercent = percent
                lastUpdateMillis = System.currentTimeMillis()
                NotificationManagerCompat.from(this@ProgressForegroundService).notify(NOTIFICATION_ID, notification())
            }
        }

        override fun onFinished(output: File?, error: Throwable?) {
        }
    }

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

    /** The service is started, not bound: its progress goes through progressTracker. */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * A render still running (the service was not stopped by stop) is cancelled; the clips left in
     * the queue wait for the next start.
     */
    override fun onDestroy() {
        if (updating) progressTracker!!.cancel()
        progressTracker!!.remove(notifier)
        partialWakeLock?.takeIf { it.isHeld }?.release()
        foregroundStarted = false
        foregroundActive = false
        instance = null
        superOnDestroy()
    }

    /**
     * Goes into the foreground, with the render's notification, and renders the queue; when it
     * renders already, a clip queued meanwhile is rendered in its turn.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!foregroundStarted) {
            NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(getString(R.string.render_channel))
                    .build())
            progressFraction = 0f
            progressPercent = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(NOTIFICATION_ID, notification())
            }
            foregroundStarted = true
            foregroundActive = true
            notificationShown = true
            // The render goes on while the screen is off.
            partialWakeLock = getSystemService(PowerManager::class.java)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG)
                .apply { acquire() }
            progressTracker!!.add(notifier)
            renderNext()
        }
        return START_NOT_STICKY
    }

    /**
     * Called by the system when a foreground service of a time-limited type exceeds its allowed
     * run time: the render is cancelled and the service stops.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        progressTracker!!.cancel()
        stop()
    }

    /** The notification of the render, with its progress. */
    private fun notification(): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(getString(R.string.render_notification))
            .setProgress(100, progressPercent, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

    /**
     * Renders the first clip of the queue with its options and its sound, on the exporter's thread,
     * into a new file of the options' directory; stops when the queue is empty.
     */
    private fun renderNext() {
        val job = ExportQueue.shared.peek() ?: return stop()
        val options = job.second
        val tracker = progressTracker!!
        tracker.start()
        progressTracking = true
        updating = true
        val output = File(options.outputDir, SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".mp4")
        val exporter = ClipExporter(Uri.fromFile(job.first.file), null, application as Super16App, null, options.size,
            options.frameMode, options.bitrate, true, options.segments, options.startTime, options.endTime,
            Mp4SubtitleParser.readSubtitleTrack(this, Uri.fromFile(job.first.file)), false, null, null, output, null, null, null, null)
        exporter.progressTracker = tracker
        exporter.frameRenderer = FrameRenderer(this, options.size, options.size, false, options.frameMode, 1f, 1f, false,
            null, null, null, null, null, null, null, null, null, null, null, 0x2000)
        exporter.frameRenderer.H(options.look)
        val mainHandler = Handler(mainLooper)
        exporter.workHandler.post {
            val error = try {
                exporter.f()
                null
            } catch (e: Exception) {
                e
            }
            mainHandler.post { finished(job, exporter, error) }
        }
    }

    /**
     * A render ended: a failed or cancelled render's file is deleted, the clip leaves the queue,
     * the listeners hear how it ended, and the next clip is rendered unless the service stopped.
     */
    private fun finished(job: Pair<CaptureClip, ExportOptions>, exporter: ClipExporter, error: Exception?) {
        exporter.handlerThread.quitSafely()
        exporter.frameRenderer.x()
        if (error != null) exporter.tempFile.delete()
        ExportQueue.shared.remove(job)
        updating = false
        progressTracking = false
        progressTracker!!.finish(if (error == null) exporter.tempFile else null, error)
        if (foregroundStarted) renderNext()
    }

    /** The queue is rendered (or the time is up): leaves the foreground and stops. */
    private fun stop() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        foregroundStarted = false
        foregroundActive = false
        notificationShown = false
        stopSelf()
    }
}
