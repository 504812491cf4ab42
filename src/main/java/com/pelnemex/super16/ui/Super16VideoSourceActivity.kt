/*
 * Plays a chosen video through a film-effect frame pipeline, lets the user tune the effects with
 * sliders and tone curves, and exports the processed video into a save folder. onCreate loads the
 * stored settings into the companion's shared setting objects, wires the views and click
 * listeners, and subscribes to two streams: camera state, which locks or unlocks the screen, and
 * FrameMode, where each mode runs applyAspectRatio and AppState.selectMode. applyAspectRatio tears
 * down and rebuilds the VideoPlayer and FramePipeline for the new ratio, and the pipeline's frames
 * go to PipelineFrameConsumer. The companion object holds the effect settings, curve settings,
 * sizes and output surface, so the pipeline, the exporter and other screens all work on the same
 * values. previewSize and sourceSize are set only in applyAspectRatio, so computeScale and
 * exportVideo rely on it having run at least once; onPause releases the player and pipeline and
 * saves settings, and onResume reloads them.
 */
package com.pelnemex.super16.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelnemex.graphview.GraphView
import com.pelnemex.super16.CustomSeekBar
import com.pelnemex.super16.CustomSlidr
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.Super16App
import com.pelnemex.super16.widget.FixedAspectSurfaceView
import com.github.florent37.shapeofview.shapes.CircleView
import com.google.gson.Gson
import com.universalvideoview.UniversalMediaController
import com.yarolegovich.discretescrollview.DiscreteScrollView
import film.app.core.Analytics
import film.app.core.AppState
import film.app.core.CameraState
import film.app.core.FloatSetting
import film.app.core.HistogramController
import film.app.core.IntSetting
import film.app.core.PresetManager
import film.app.core.SettingsAdapter
import film.app.core.ViewIds
import film.app.core.export.ExportRetryHandler
import film.app.core.export.ExportSource
import film.app.core.export.VideoExporter
import film.app.core.export.VideoPlayer
import film.app.core.pipeline.FramePipeline
import film.app.core.screen.AboutClickListener
import film.app.core.screen.AspectRatioClickListener
import film.app.core.screen.BlockCardClickListener
import film.app.core.screen.ExportCleanup
import film.app.core.screen.ExportCompleteAction
import film.app.core.screen.ExportErrorHandler
import film.app.core.screen.ExportProgressConsumer
import film.app.core.screen.HistogramTextureListener
import film.app.core.screen.LightLeakClickListener
import film.app.core.screen.PipelineErrorHandler
import film.app.core.screen.PipelineFrameConsumer
import film.app.core.screen.PresetsClickListener
import film.app.core.screen.PreviewClickListener
import film.app.core.screen.PreviewOrientationListener
import film.app.core.screen.RecordingController
import film.app.core.screen.SettingsScrollListener
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import n.b.k.f
import n.z.t_2
import unnamed.ActionClickListener

/**
 * Registers itself as the preview SurfaceHolder's callback, so the preview surface reaches the
 * pipeline through surfaceChanged.
 */
class Super16VideoSourceActivity : f(), SurfaceHolder.Callback {

    /**
     * Stream of selected FrameModes; the subscription in onCreate reacts to each one, and
     * savePreferences and applyAspectRatio read its latest value, using FILM_SUPER16MM_RAW when
     * that read yields null.
     */
    val modeSubject = q.c.y.a_2<FrameMode>()


    /**
     * Target surface view for processed frames; onCreate adds this activity as its holder
     * callback.
     */
    var previewView: FixedAspectSurfaceView? = null

    /**
     * Shows the newest saved file's thumbnail from loadThumbnail, and also switches between the
     * ic_resume and ic_pause images when handleCameraState pauses or resumes the preview.
     */
    var openDirView: ImageView? = null
    var openDirClickListener: View.OnClickListener? = null

    var mediaController: UniversalMediaController? = null

    /**
     * Path read from the intent extras in onCreate; VideoPlayer plays it, and exportVideo does
     * nothing when it is null.
     */
    var sourcePath: String? = null



    /**
     * Each label is paired with one slider in initSliders and rewritten from the slider's current
     * value whenever the slider's listener fires.
     */
    var jitterLabel: TextView? = null
    var expflickerLabel: TextView? = null
    var temperatureLabel: TextView? = null
    var tintLabel: TextView? = null
    var blurLabel: TextView? = null
    var grainStrengthLabel: TextView? = null
    var vignetteLabel: TextView? = null
    var vScratchLabel: TextView? = null
    var stainLabel: TextView? = null

    /**
     * Both are rebuilt in applyAspectRatio and released in onPause, onBackPressed and exportVideo;
     * they are set to null after release so later ?. calls skip them.
     */
    var videoPlayer: VideoPlayer? = null
    var framePipeline: FramePipeline? = null
    /**
     * applyAspectRatio replaces this TextureView with a new one, so the listener is kept in its
     * own field and attached again to each replacement.
     */
    var histogramTexture: TextureView? = null
    lateinit var textureListener: TextureView.SurfaceTextureListener
    /**
     * Only dismissed and cleared here, in onPause and before an export.
     */
    var recordingController: RecordingController? = null
    var settingsPicker: DiscreteScrollView? = null
    var settingsAdapter: SettingsAdapter? = null

    /**
     * Recreated on every initSliders call; histogramGraph keeps the graph view so its old curves
     * can be cleared and the view re-added above the new TextureView.
     */
    var histogram: HistogramController? = null
    lateinit var histogramGraph: GraphView

    /**
     * Created in onCreate but enabled only in onResume and disabled in onPause, so it runs only
     * while the screen is in the foreground.
     */
    lateinit var orientationListener: OrientationEventListener

    var surfaceTexture: SurfaceTexture? = null
    /**
     * Set when a blocked or waiting camera state pauses a playing preview; the UNBLOCKED branch
     * resumes playback only when this is true.
     */
    var isPaused = false
    /**
     * computeScale returns (1, 1) until this is true, because previewSize and sourceSize are
     * lateinit and get their first values in applyAspectRatio.
     */
    var layoutReady = false
    var firstStart = true



    /**
     * Created lazily by findCachedView and maps a view id to the view found for it.
     */
    var viewCache: HashMap<Int, View?>? = null
    var panels: View? = null
    /**
     * Width-to-height ratio chosen in applyAspectRatio; export output is 720 rows high and (720 *
     * aspectRatio) wide.
     */
    var aspectRatio: Float = 16f / 9f
    var prefs: SharedPreferences? = null
    var useFrontCamera = false
    /**
     * Preset index kept while a permission request is outstanding, so onRequestPermissionsResult
     * can start the same export once.
     */
    private var pendingExportPreset: Int? = null

    @SuppressLint("CheckResult")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Analytics.logEvent(q.b.a.a_2.a(1421))



        // Must run before initSliders so every slider and label starts from the stored value, and
        // before the mode subscription so the stored mode is already in modeSubject.
        loadPreferences()

        setContentView(R.layout.activity_video)

        panels = findViewById(R.id.panels)


        (findCachedView(ViewIds.btnBack) as ImageView).setOnClickListener(ActionClickListener(1, this))

        // Held weakly in the companion so the static field does not keep the TextView alive; the
        // label is hidden unless a stored boolean preference is true.
        debugLabelRef = WeakReference(findCachedView(ViewIds.debug_label) as TextView?)
        if (!prefs!!.getBoolean(q.b.a.a_2.a(1451), false)) debugLabelRef?.get()?.visibility = View.INVISIBLE

        mediaController = panels!!.findViewById(R.id.media_controller)

        previewView = panels!!.findViewById<View>(R.id.preview) as FixedAspectSurfaceView

        // Without this callback surfaceChanged never runs and the pipeline never gets an output
        // surface.
        previewView!!.holder.addCallback(this)

        histogramTexture = panels!!.findViewById<View>(R.id.HistogramSurfaceView) as TextureView
        // Kept in a field because applyAspectRatio attaches the same listener to each new
        // histogram TextureView.
        textureListener = HistogramTextureListener(this)
        histogramTexture!!.surfaceTextureListener = textureListener

        openDirView = panels!!.findViewById<View>(R.id.openDirButton) as ImageView
        openDirClickListener = ActionClickListener(2, this)
        openDirView!!.setOnClickListener(openDirClickListener)

        // Reads the setting objects that loadPreferences just filled, and creates the
        // HistogramController and curveSettings that applyAspectRatio later passes to
        // FramePipeline.
        initSliders(panels!!)

        settingsPicker = panels!!.findViewById<View>(R.id.settingspicker) as DiscreteScrollView
        settingsAdapter = SettingsAdapter(PresetManager.presets)
        settingsPicker!!.adapter = settingsAdapter

        // Item transformer for the picker: the X pivot must be on axis 0 and the Y pivot on axis
        // 1, or an IllegalArgumentException is thrown; with c = 0.8 the derived d is 1.05 - 0.8 =
        // 0.25.
        try {
            val picker = settingsPicker!!
            val transformer = a.n.a.h.c()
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
        } catch(exception: IllegalStateException) {
            exception.printStackTrace()
        }
        // Fling threshold 500; SettingsScrollListener reports scrolling back to this activity, and
        // the picker starts at the position restored by loadPreferences.
        settingsPicker!!.apply {
            setSlideOnFling(true)
            setOverScrollEnabled(true)
            setSlideOnFlingThreshold(500)
            c.add(SettingsScrollListener(this@Super16VideoSourceActivity))
            scrollToPosition(savedPosition)
        }

        panels!!.findViewById<ImageView>(R.id.expandcollapse)

        // PreviewClickListener is clicked once programmatically further down, straight after the
        // camera state subscription.
        previewView!!.setOnClickListener(PreviewClickListener(this))


        findViewById<TextView>(R.id.aspect_ratio_label).apply {
            setOnClickListener(AspectRatioClickListener(this@Super16VideoSourceActivity, this))
        }

        panels!!.findViewById<ImageView>(R.id.presets).apply {
            setOnClickListener(PresetsClickListener(this@Super16VideoSourceActivity, this, panels!!))
        }

        findViewById<ImageView>(R.id.aboutBtn).apply {
            setOnClickListener(AboutClickListener(this@Super16VideoSourceActivity, this))
        }

        findViewById<ImageView>(R.id.lightleakBtn).apply {
            setOnClickListener(LightLeakClickListener(this@Super16VideoSourceActivity, this))
        }

        (findCachedView(ViewIds.btnExport) as TextView).setOnClickListener(ActionClickListener(0, this))

        (findCachedView(ViewIds.cardBlock) as CardView).setOnClickListener(BlockCardClickListener(this))

        // Receives this activity twice, as both context and owner.
        orientationListener = PreviewOrientationListener(this, this)

        // Camera state drives handleCameraState; any error from the stream is handled as
        // BLOCKED_BY_BOTH, so a failing stream leaves the screen blocked rather than unlocked.
        q.c.w.a_2.h(t_2.m(t_2.i(AppState.cameraState.g()), panels!!), { _: Throwable ->
            handleCameraState(CameraState.BLOCKED_BY_BOTH)
        }, null, { state: CameraState ->
            handleCameraState(state)
        }, 2)

        // Runs the preview click handler once at startup, as if the user had tapped the preview.
        previewView!!.callOnClick()
        // The extras!! assertion throws when the activity is started without extras.
        sourcePath = intent.extras!!.getString(q.b.a.a_2.a(1424))

        Handler(Looper.getMainLooper())
        // Each FrameMode from modeSubject, after the operator given a 400 ms time argument,
        // rebuilds the preview for that mode and then tells AppState together with the current
        // picker position.
        q.c.w.a_2.h(t_2.m(t_2.i(modeSubject.f(400L, TimeUnit.MILLISECONDS)), panels!!), { error: Throwable ->
            error.printStackTrace()
        }, null, { mode: FrameMode ->
            Log.e(q.b.a.a_2.a(1383), q.b.a.a_2.a(1384))
            applyAspectRatio(mode)
            AppState.selectMode(mode, savedPosition)
        }, 2)
        // Hands modeSubject the default mode after the subscription exists; loadPreferences has
        // already handed it the stored mode.
        modeSubject.e(FrameMode.FILM_SUPER16MM_RAW)
    }

    /**
     * Copies stored values into the companion's shared settings, falling back to defaults for
     * missing keys, so every holder of these setting objects sees them. Default picker position is
     * 50. Each curve is decoded from JSON with Gson unless the stored string equals the sentinel
     * it is compared with, in which case a six-point default is used. The two default arrays
     * differ only in their first point, 0.0 for input and 20.0 for output.
     */
    fun loadPreferences() {
        prefs = getSharedPreferences(q.b.a.a_2.a(1490), Context.MODE_PRIVATE).apply {
            jitter.value.set(getInt(q.b.a.a_2.a(1491), 1))
            expFlicker.value.set(getInt(q.b.a.a_2.a(1492), 0))
            temperature.value.set(getInt(q.b.a.a_2.a(1493), 6600))
            tint.value.set(getInt(q.b.a.a_2.a(1494), 0))
            blur.value.set(getInt(q.b.a.a_2.a(1495), 1))
            grain.set(getFloat(q.b.a.a_2.a(1496), 0f))
            vignette.set(getFloat(q.b.a.a_2.a(1497), 0.23f))
            vScratch.set(getFloat(q.b.a.a_2.a(1498), 0.9f))
            stainScratch.value.set(getInt(q.b.a.a_2.a(1499), 95))
            scratchColor.set(getFloat(q.b.a.a_2.a(1500), 0.5f))
            savedPosition = getInt(q.b.a.a_2.a(1501), 50)
            getString(q.b.a.a_2.a(1502), q.b.a.a_2.a(1503)).let {
                HistogramController.inputCurve = if (it != q.b.a.a_2.a(1504)) {
                    Gson().fromJson(it, DoubleArray::class.java)
                } else {
                    doubleArrayOf(0.0, 50.0, 100.0, 150.0, 200.0, 255.0)
                }
            }
            getString(q.b.a.a_2.a(1506), q.b.a.a_2.a(1507)).let {
                HistogramController.outputCurve = if (it != q.b.a.a_2.a(1508)) {
                    Gson().fromJson(it, DoubleArray::class.java)
                } else {
                    doubleArrayOf(20.0, 50.0, 100.0, 150.0, 200.0, 255.0)
                }
            }
            // The mode is stored as an int and converted back through t_2.Q0; FILM_SUPER16MM_RAW
            // is used when that conversion yields null.
            modeSubject.e(t_2.Q0(getInt(q.b.a.a_2.a(1510), t_2.R0(FrameMode.FILM_SUPER16MM_RAW))) ?: FrameMode.FILM_SUPER16MM_RAW)
        }
    }

    /**
     * Writes every setting, both curves as Gson JSON, the picker position and the current mode in
     * a single editor; SharedPreferences.Editor.apply commits in memory at once and writes to disk
     * in the background.
     */
    fun savePreferences() {
        prefs = getSharedPreferences(q.b.a.a_2.a(1511), Context.MODE_PRIVATE).apply {
            run {
                edit().putInt(q.b.a.a_2.a(1512), jitter.get())
                        .putInt(q.b.a.a_2.a(1513), expFlicker.get())
                        .putInt(q.b.a.a_2.a(1514), temperature.get())
                        .putInt(q.b.a.a_2.a(1515), tint.get())
                        .putInt(q.b.a.a_2.a(1516), blur.get())
                        .putFloat(q.b.a.a_2.a(1517), grain.get())
                        .putString(q.b.a.a_2.a(1518), Gson().toJson(HistogramController.inputCurve))
                        .putString(q.b.a.a_2.a(1519), Gson().toJson(HistogramController.outputCurve))
                        .putFloat(q.b.a.a_2.a(1520), vignette.get())
                        .putFloat(q.b.a.a_2.a(1521), vScratch.get())
                        .putInt(q.b.a.a_2.a(1522), stainScratch.get())
                        .putFloat(q.b.a.a_2.a(1523), scratchColor.get())
                        .putInt(q.b.a.a_2.a(1524), savedPosition)
                        .putInt(q.b.a.a_2.a(1525), t_2.R0(modeSubject.k() ?: FrameMode.FILM_SUPER16MM_RAW))
                        .apply()
            }
        }
    }

    /**
     * Reloads preferences so values saved while the activity was paused are shown again, restores
     * the picker position, refreshes the thumbnail and then calls AppState.refresh.
     */
    override fun onResume() {
        super.onResume()
        orientationListener.enable()
        loadPreferences()
        settingsPicker!!.scrollToPosition(savedPosition)
        loadThumbnail()
        AppState.refresh()
    }

    /**
     * Pauses playback before releasing the player, then releases the pipeline and the recording
     * controller, and saves settings last.
     */
    override fun onPause() {
        super.onPause()
        orientationListener.disable()
        videoPlayer?.apply {
            if (player?.isPlaying() == true) {
                player?.pause()
            }
        }
        videoPlayer?.release()
        videoPlayer = null
        framePipeline?.release()
        framePipeline = null
        recordingController?.dismiss()
        recordingController = null

        savePreferences()
    }

    override fun onDestroy() {
        finish()
        super.onDestroy()
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * Frees the player and pipeline before finishing, so frame processing stops when the user
     * leaves with back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        videoPlayer?.release()
        videoPlayer = null
        framePipeline?.release()
        framePipeline = null
        Runtime.getRuntime().gc()
        System.gc()
        finish()
    }

    /**
     * Getter recomputed on each access and may create directories. When the external storage state
     * differs from the state string it is compared with, a folder inside filesDir is used;
     * otherwise a subfolder of the public DCIM directory. If mkdirs fails, an Exception is passed
     * to a.d.a.a_2.v and the File is returned anyway.
     */
    val saveDirectory: File
        get() {
            val file = if (Environment.getExternalStorageState() != q.b.a.a_2.a(1413)) {
                File(filesDir, q.b.a.a_2.a(1415))
            } else {
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), q.b.a.a_2.a(1414))
            }
            if (!file.exists() && !file.mkdirs()) {
                a.d.a.a_2.v(Exception(q.b.a.a_2.a(1416)))
            }
            return file
        }

    /**
     * Shows the newest file in the save folder on openDirView: files with one suffix are decoded
     * as images, files with the other get a MICRO_KIND video thumbnail. When findLatestFile
     * returns null, the !! throws a NullPointerException, which is caught and logged, so an empty
     * folder leaves the button as it is.
     */
    fun loadThumbnail() {
        if (saveDirectory.exists())
            try {
                val directoryPath: String = saveDirectory.path
                val latestFile = Super16MainActivity.findLatestFile(directoryPath)!!
                val filePath: String = latestFile.path
                if (filePath.endsWith(q.b.a.a_2.a(1537))) {
                    val myBitmap: Bitmap = BitmapFactory.decodeFile(filePath)
                    openDirView?.background = null
                    openDirView?.setImageBitmap(myBitmap)
                }
                if (filePath.endsWith(q.b.a.a_2.a(1539))) {
                    val thumbnail: Bitmap = ThumbnailUtils.createVideoThumbnail(filePath,
                            MediaStore.Images.Thumbnails.MICRO_KIND)
                    openDirView?.background = null
                    openDirView?.setImageBitmap(thumbnail)
                }
            } catch(e: NullPointerException) {
                Log.w(q.b.a.a_2.a(1541), q.b.a.a_2.a(1542))
            } catch(e: IllegalStateException) {
                Log.w(q.b.a.a_2.a(1543), q.b.a.a_2.a(1544))
            }
    }

    /**
     * Each block reads a shared setting, writes the label, sets the slider's range and start
     * value, and installs a listener whose a callback writes the slider's current value back into
     * the setting. Each slider is captured in a lateinit local, so the callback reads currentValue
     * and ignores its value parameter. Ranges: jitter 0..10, exposure flicker 0..30, temperature
     * 0..30000.
     */
    fun initSliders(parent: View?) {
        //jitter
        var sliderVal = jitter.get()
        jitterLabel = parent!!.findViewById<View>(R.id.jitter_label) as TextView
        jitterLabel!!.text = getString(R.string.jitter_label, sliderVal)

        lateinit var jitterSlider: CustomSlidr
        (parent.findViewById<View>(R.id.JitterSlider) as CustomSlidr).apply {
            jitterSlider = this
        }.apply {
            setMax(10f)
            setCurrentValue(sliderVal.toFloat())
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    jitter.value.set(jitterSlider.currentValue.toInt())
                    jitterLabel!!.text = getString(R.string.jitter_label, (jitterSlider.currentValue).toInt())
                }
            })
        }

        //exposure flicker
        sliderVal = expFlicker.get()
        expflickerLabel = parent.findViewById<View>(R.id.expflicker_label) as TextView
        expflickerLabel!!.text = getString(R.string.expflicker_label, sliderVal)

        lateinit var expFlickerSlider: CustomSlidr
        (parent.findViewById<View>(R.id.ExpflickerSlider) as CustomSlidr).apply {
            expFlickerSlider = this
        }.apply {
            setMax(30f)
            setCurrentValue(sliderVal.toFloat())
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    expFlicker.value.set(expFlickerSlider.currentValue.toInt())
                    expflickerLabel!!.text = getString(R.string.expflicker_label, (expFlickerSlider.currentValue).toInt())
                }
            })
        }

        //temperature
        sliderVal = temperature.get()
        temperatureLabel = parent.findViewById<View>(R.id.temperature_label) as TextView
        temperatureLabel!!.text = getString(R.string.temperature_label, sliderVal)

        lateinit var tempSlider: CustomSlidr
        (parent.findViewById<View>(R.id.TemperatureSlider) as CustomSlidr).apply {
            tempSlider = this
        }.apply {
            setMax(30000f)
            setCurrentValue(sliderVal.toFloat())
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    temperature.value.set(tempSlider.currentValue.toInt())
                    temperatureLabel!!.text = getString(R.string.temperature_label, (tempSlider.currentValue).toInt())
                }
            })
        }

        //tint
        sliderVal = tint.get()
        tintLabel = parent.findViewById<View>(R.id.tint_label) as TextView
        tintLabel!!.text = getString(R.string.tint_label, sliderVal)

        lateinit var tintSlider: CustomSlidr
        (parent.findViewById<View>(R.id.TintSlider) as CustomSlidr).apply {
            tintSlider = this
        }.apply {
            // The slider runs 0..200 and tint is the slider minus 100, so tint covers -100..100;
            // for example a stored tint of 0 puts the slider at 100, and slider 150 stores 50.
            setMax(200f)
            setCurrentValue((sliderVal + 100).toFloat())
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    tint.value.set(tintSlider.currentValue.toInt() - 100)
                    tintLabel!!.text = getString(R.string.tint_label, (tintSlider.currentValue).toInt() - 100)
                }
            })
        }

        //blur
        sliderVal = blur.get()
        blurLabel = parent.findViewById<View>(R.id.blur_label) as TextView
        // Blur is stored one higher than shown: a stored 3 puts the slider and label at 2, and
        // slider 4 stores 5.
        blurLabel!!.text = getString(R.string.blur_label, sliderVal - 1)

        lateinit var blurSlider: CustomSlidr
        (parent.findViewById<View>(R.id.BlurSlider) as CustomSlidr).apply {
            blurSlider = this
        }.apply {
            setMax(10f)
            setCurrentValue((sliderVal - 1).toFloat())
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    blur.value.set(blurSlider.currentValue.toInt() + 1)
                    blurLabel!!.text = getString(R.string.blur_label, (blurSlider.currentValue).toInt())
                }
            })
        }

        //vignette
        var floatVal = vignette.get()
        vignetteLabel = parent.findViewById<View>(R.id.vignette_label) as TextView
        // The stored float 0..1 is shown as a slider value 0..100, so the default 0.23 starts the
        // slider at 23.
        vignetteLabel!!.text = getString(R.string.vignette_label, floatVal)

        lateinit var vignetteSlider: CustomSlidr
        (parent.findViewById<View>(R.id.VignetteSlider) as CustomSlidr).apply {
            vignetteSlider = this
        }.apply {
            setMax(100f)
            setCurrentValue(floatVal * 100)
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    vignette.set(vignetteSlider.currentValue / 100)
                    vignetteLabel!!.text = getString(R.string.vignette_label, (vignetteSlider.currentValue) / 100)
                }
            })
        }

        //grain
        floatVal = grain.get()
        grainStrengthLabel = parent.findViewById<View>(R.id.grain_strength_label) as TextView
        grainStrengthLabel!!.text = getString(R.string.grain_strength_label, (floatVal))

        lateinit var strengthSlider: CustomSlidr
        (parent.findViewById<View>(R.id.StrengthSlider) as CustomSlidr).apply {
            strengthSlider = this
        }.apply {
            setMax(100f)
            setCurrentValue(floatVal * 100)
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    grain.set(strengthSlider.currentValue / 100)
                    grainStrengthLabel!!.text = getString(R.string.grain_strength_label, (strengthSlider.currentValue) / 100)
                }
            })
        }

        //vertical scratch
        floatVal = 100f - vScratch.get() * 100f
        vScratchLabel = parent.findViewById<View>(R.id.vertical_scratch_label) as TextView
        vScratchLabel!!.text = getString(R.string.vertical_scratch, floatVal.toInt())

        lateinit var vScratchSlider: CustomSlidr
        (parent.findViewById<View>(R.id.VscratchSlider) as CustomSlidr).apply {
            vScratchSlider = this
        }.apply {
            setMax(100f)
            setCurrentValue(floatVal)
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    vScratch.set(1 - vScratchSlider.currentValue / 100)
                    vScratchLabel!!.text = getString(R.string.vertical_scratch, (vScratchSlider.currentValue).toInt())
                }
            })
        }

        //stain scratch
        sliderVal = stainScratch.get()
        stainLabel = parent.findViewById<View>(R.id.stain_and_scratch_label) as TextView
        stainLabel!!.text = getString(R.string.stain_and_scratch, sliderVal)

        lateinit var stainScratchSlider: CustomSlidr
        (parent.findViewById<View>(R.id.StainScratchIntensitySlider) as CustomSlidr).apply {
            stainScratchSlider = this
        }.apply {
            setMax(100f)
            setCurrentValue(sliderVal.toFloat())
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    stainScratch.value.set(stainScratchSlider.currentValue.toInt())
                    stainLabel!!.text = getString(R.string.stain_and_scratch, (stainScratchSlider.currentValue).toInt())
                }
            })
        }

        //scratches color
        floatVal = scratchColor.get()
        val tvScratchesColor = parent.findViewById<View>(R.id.tvScratchesColor) as TextView
        // The label shows a percentage, so the default 0.5 is shown as 50, and slider 80 stores
        // 0.8.
        tvScratchesColor.text = getString(R.string.scratches_color, (100 * floatVal).toInt())
        (parent.findViewById<View>(R.id.sliderScratchesColor) as CustomSlidr).apply {
            setMax(100f)
            setCurrentValue(floatVal * 100)
            setListener(object: a.f.a.a.b.e {
                override fun b(slider: a.f.a.a.b?) {
                }

                override fun a(slider: a.f.a.a.b?, value: Float) {
                    scratchColor.set(currentValue / 100)
                    tvScratchesColor.text = getString(R.string.scratches_color, currentValue.toInt())
                }
            })
        }

        //histogram
        if (histogram != null) {
            histogram = null
            histogramGraph.apply {
                curves.clear()
                redraw(false, false)
            }
        }
        histogram = HistogramController((parent.findViewById<View>(R.id.graph) as GraphView).apply {
            histogramGraph = this
        })
        // load histogram curves
        if (curveSettings == null) {
            // curveSettings lives in the companion; the first call takes it from the controller,
            // and later calls apply it to the new controller so edited curves survive recreation
            // of the controller and of the activity.
            curveSettings = histogram!!.curveSettings
        } else histogram!!.applyCurveSettings(curveSettings!!)
    }

    /**
     * Dispatches on the state's ordinal: 0 and 1 lock the screen, 2 shows the waiting view, 3
     * unlocks; any other ordinal changes nothing. An IllegalStateException from any branch is
     * printed and the UI stays as it was.
     */
    fun handleCameraState(state: CameraState) {
        // Pauses a playing preview, disables the export button and refreshes the picker adapter.
        // When useFront is true the block card is left untouched. The question text toggles the
        // explanation on each click.
        fun showBlock(useFront: Boolean) {
            if (!useFront)
                (findCachedView(ViewIds.cardBlock) as CardView?)?.let { t_2.K0(it) }

            // Runs only for a preview that is still playing, so repeated lock events do not pause
            // it again or change the indicator twice.
            if (previewView?.isPlaying() == true && !isPaused) {
                previewView?.pause()
                isPaused = true
                if (findCachedView(ViewIds.filter_label) as TextView? != null) {
                    showFilterLabel(q.b.a.a_2.a(1314))
                }
                openDirView?.setImageResource(R.drawable.ic_resume)
                (findCachedView(ViewIds.circle_btn) as CircleView?)?.apply {
                    alpha = 0.3f
                    isEnabled = false
                }
                (findCachedView(ViewIds.openDirButton) as ImageView?)?.apply {
                    isEnabled = false
                }
            }
            (findCachedView(ViewIds.btnExport) as TextView?)?.apply {
                alpha = 0.3f
                isEnabled = false
            }

            (findCachedView(ViewIds.settingspicker) as DiscreteScrollView?)?.adapter?.notifyDataSetChanged()

            (findCachedView(ViewIds.tvBlockQuestion) as TextView?)?.setOnClickListener {
                val explain = findCachedView(ViewIds.tvBlockExplain) as TextView?
                if (explain == null || explain.visibility != View.VISIBLE) {
                    (findCachedView(ViewIds.tvBlockExplain) as TextView?)?.let { t_2.K0(it) }
                } else {
                    (findCachedView(ViewIds.tvBlockExplain) as TextView?)?.let { t_2.e0(it) }
                }
            }
            (findCachedView(ViewIds.tvProTitle) as TextView?)?.apply {
                text = getString(R.string.pro_title)
            }
            (findCachedView(ViewIds.tvProDesc) as TextView?)?.apply {
                text = getString(R.string.pro_desc)
            }
            (findCachedView(ViewIds.pbWait) as ProgressBar?)?.let { t_2.e0(it) }
        }
        // Like showBlock, but it always handles the block card, uses the waiting title and
        // description, and treats the progress bar with t_2.K0 where showBlock uses t_2.e0.
        fun showWait() {
            (findCachedView(ViewIds.cardBlock) as CardView?)?.let { t_2.K0(it) }

            if (previewView?.isPlaying() == true && !isPaused) {
                previewView?.pause()
                isPaused = true
                if (findCachedView(ViewIds.filter_label) as TextView? != null) {
                    showFilterLabel(q.b.a.a_2.a(1318))
                }
                openDirView?.setImageResource(R.drawable.ic_resume)
                (findCachedView(ViewIds.circle_btn) as CircleView?)?.let { t_2.e0(it) }
            }

            (findCachedView(ViewIds.btnExport) as TextView?)?.apply {
                alpha = 0.3f
                isEnabled = false
            }

            (findCachedView(ViewIds.settingspicker) as DiscreteScrollView?)?.adapter?.notifyDataSetChanged()
            (findCachedView(ViewIds.tvBlockQuestion) as TextView?)?.setOnClickListener {
                val explain = findCachedView(ViewIds.tvBlockExplain) as TextView?
                if (explain == null || explain.visibility != View.VISIBLE) {
                    (findCachedView(ViewIds.tvBlockExplain) as TextView?)?.visibility = View.VISIBLE
                } else {
                    (findCachedView(ViewIds.tvBlockExplain) as TextView?)?.let { t_2.e0(it) }
                }
            }

            (findCachedView(ViewIds.tvProTitle) as TextView?)?.apply {
                text = getString(R.string.pro_wait_title)
            }
            (findCachedView(ViewIds.tvProDesc) as TextView?)?.apply {
                text = getString(R.string.pro_wait_desc)
            }
            (findCachedView(ViewIds.pbWait) as ProgressBar?)?.let { t_2.K0(it) }

        }

        try {
            when (state.ordinal) {
                0 -> showBlock(true)
                1 -> showBlock(false)
                2 -> showWait()
                // Resumes playback only if a lock paused it; isPaused is cleared even when resume
                // throws, and the export button and block card are always restored.
                3 -> {
                    if (isPaused) {
                        try {
                            previewView?.resume()
                            openDirView?.setImageResource(R.drawable.ic_pause)
                            if (findCachedView(ViewIds.filter_label) as TextView? != null) {
                                showFilterLabel(q.b.a.a_2.a(1315))
                            }
                        } catch(ex: IllegalStateException) {
                            q.b.a.a_2.a(1316)
                            q.b.a.a_2.a(1317)
                        }
                        isPaused = false
                        (findCachedView(ViewIds.circle_btn) as CircleView?)?.apply {
                            visibility = View.VISIBLE
                            alpha = 1f
                            isEnabled = true
                        }
                        (findCachedView(ViewIds.openDirButton) as ImageView?)?.apply {
                            isEnabled = true
                        }
                        (findCachedView(ViewIds.settingspicker) as DiscreteScrollView?)?.adapter?.notifyDataSetChanged()
                    }
                    (findCachedView(ViewIds.cardBlock) as CardView?)?.let { t_2.e0(it) }
                    (findCachedView(ViewIds.btnExport) as TextView?)?.apply {
                        alpha = 1f
                        isEnabled = true
                    }
                    (findCachedView(ViewIds.pbWait) as ProgressBar?)?.let { t_2.e0(it) }
                }
            }
        } catch(exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    /**
     * Updates the settings adapter for the current camera side, then passes the two factors from
     * computeScale to the pipeline.
     */
    fun refreshPreviewScale() {
        val picker = settingsPicker
        if (picker != null) {
            settingsAdapter?.updateOrientation(useFrontCamera, picker)
        }
        val scale = computeScale()
        val first: Float = scale.first
        val second: Float = scale.second
        framePipeline?.updateScale(useFrontCamera, first, second)
        findViewById<MotionLayout>(R.id.previewlayout)?.r(0.0f)
        findViewById<MotionLayout>(R.id.control_bar_contents)?.r(0.0f)
    }

    /**
     * Chooses label and ratio from the mode's ordinal: 1, 2, 5 and 7 give 4:3 (1.3333334); 3, 4
     * and 6 keep 16:9 (1.7777778); any other ordinal gives 1.0. Then the player and pipeline are
     * torn down and rebuilt at that ratio.
     */
    fun applyAspectRatio(mode: FrameMode) {
        val label = findViewById<TextView>(R.id.aspect_ratio_label)
        var ratio = 1.7777778f
        when (mode.ordinal) {
            1 -> {
                label.setText(R.string.aspect_ratio_label_super16mm_raw)
                ratio = 1.3333334f
            }
            2 -> {
                label.setText(R.string.aspect_ratio_label_16mm_raw)
                ratio = 1.3333334f
            }
            3 -> label.setText(R.string.aspect_ratio_label_8mm_raw)
            4 -> label.setText(R.string.aspect_ratio_label_16x9)
            5 -> {
                label.setText(R.string.aspect_ratio_label_4x3)
                ratio = 1.3333334f
            }
            6 -> label.setText(R.string.super16mm_raw_2)
            7 -> {
                label.setText(R.string.super16mm_raw_3)
                ratio = 1.3333334f
            }
            else -> ratio = 1.0f
        }
        aspectRatio = ratio
        videoPlayer?.apply {
            if (player?.isPlaying() == true) {
                player?.pause()
            }
        }
        videoPlayer?.release()
        videoPlayer = null
        framePipeline?.release()
        framePipeline = null
        // Replaces the histogram TextureView with a new one using the old layout params, then
        // re-adds the graph after it; a FrameLayout draws later children on top, so the curves
        // stay above the histogram.
        if (findViewById<View>(R.id.control_bar_contents) != null) {
            if (histogramTexture!!.surfaceTexture != null) {
                histogramTexture!!.surfaceTexture!!.release()
            }
            val layoutParams = histogramTexture!!.layoutParams
            (findViewById<View>(R.id.hist_curve) as FrameLayout).removeView(histogramTexture)
            histogramTexture = TextureView(this)
            (findViewById<View>(R.id.hist_curve) as FrameLayout).removeView(histogramGraph)
            (findViewById<View>(R.id.hist_curve) as FrameLayout).addView(histogramTexture, layoutParams)
            (findViewById<View>(R.id.hist_curve) as FrameLayout).addView(histogramGraph)
            histogramTexture!!.surfaceTextureListener = textureListener
        }
        videoPlayer = VideoPlayer(this, mediaController, sourcePath)
        val ratioValue = aspectRatio
        // The preview is always 720 rows high: for 4:3 the width is (720 * 1.3333334).toInt() =
        // 960, and for 16:9 it is 1280.
        sourceSize = Size(videoPlayer!!.videoWidth, videoPlayer!!.videoHeight)
        if (videoPlayer!!.videoHeight <= 720) {
            previewSize = Size((720 * ratioValue).toInt(), 720)
        } else {
            previewSize = Size((720 * ratioValue).toInt(), 720)
        }
        // Copies previewlayout's constraints, writes the ratio as text (for example "1.3333334")
        // into the entry for R.id.preview, and applies the set back to the layout.
        val constraintSet = n.g.c.e()
        constraintSet.d(findViewById<View>(R.id.previewlayout) as ConstraintLayout)
        constraintSet.h(R.id.preview).d.w = ratioValue.toString()
        val previewLayout = findViewById<View>(R.id.previewlayout) as ConstraintLayout
        constraintSet.c(previewLayout, true)
        previewLayout.setConstraintSet(null)
        Log.i(logTag, q.b.a.a_2.a(1474) + previewSize)
        // Set before computeScale so the real sizes are used instead of the (1, 1) fallback.
        layoutReady = true
        val scale = computeScale()
        val first: Float = scale.first
        val second: Float = scale.second
        framePipeline?.let {
            it.release()
            framePipeline = null
        }
        // curveSettings!! relies on initSliders having run, which onCreate does before any mode
        // reaches this method.
        FramePipeline(this, Super16App.getInstance().renderScript, previewSize, sourceSize,
                jitter, expFlicker, temperature, tint, blur, vignette, grain, vScratch, stainScratch,
                curveSettings!!, false, scratchColor, modeSubject.k() ?: FrameMode.FILM_SUPER16MM_RAW,
                first, second)
                .also { framePipeline = it }
                .updateScale(useFrontCamera, first, second)
        Log.e(q.b.a.a_2.a(1482), q.b.a.a_2.a(1483))
        // Frames from the new pipeline go to PipelineFrameConsumer and errors go to
        // PipelineErrorHandler, with the subscription tied to the window's decor view.
        framePipeline?.frames?.let { frames ->
            q.c.w.a_2.h(t_2.m(frames.j(q.c.x.a_2.b_4).h(q.c.q.b.a_2.a()).g(), window.decorView),
                    PipelineErrorHandler.INSTANCE, null, PipelineFrameConsumer(this), 2)
        }
        previewView!!.setAspectRatio(ratioValue)
        previewView!!.holder.setFixedSize(previewSize.width, previewSize.height)
        // The pipeline's frame mode is set only for ordinals 1, 2, 3, 6 and 7; other modes keep
        // what the constructor received.
        when (mode.ordinal) {
            1 -> framePipeline?.setFrameMode(FrameMode.FILM_SUPER16MM_RAW)
            2 -> framePipeline?.setFrameMode(FrameMode.FILM_16MM_RAW)
            3 -> framePipeline?.setFrameMode(FrameMode.FILM_8MM_RAW)
            6 -> framePipeline?.setFrameMode(FrameMode.FILM_SUPER16MM_FRAME)
            7 -> framePipeline?.setFrameMode(FrameMode.FILM_SUPER16MM_RAW2)
        }
    }

    /**
     * Does nothing unless the camera state is UNBLOCKED. It frees the preview player and pipeline
     * and saves settings so the exporter starts from the stored values, then checks the storage
     * permission. The output file goes in the save folder and is named from a prefix, a timestamp
     * and a suffix.
     */
    fun exportVideo(presetIndex: Int) {
        if (AppState.cameraState.k() == CameraState.UNBLOCKED) {
            val bundle = Bundle()
            bundle.putString(q.b.a.a_2.a(1548), presetIndex.toString())
            Analytics.logEvent(q.b.a.a_2.a(1547), bundle)
            val cleanup = ExportCleanup(this)
            videoPlayer?.release()
            videoPlayer = null
            framePipeline?.release()
            framePipeline = null
            recordingController?.dismiss()
            recordingController = null
            savePreferences()
            val source = sourcePath
            if (source != null) {
                // requestPermissions returns at once; the export starts again from
                // onRequestPermissionsResult once the answer is a grant.
                if (ContextCompat.checkSelfPermission(this, q.b.a.a_2.a(1528)) != 0) {
                    pendingExportPreset = presetIndex
                    ActivityCompat.requestPermissions(this, arrayOf(q.b.a.a_2.a(1529)), 0)
                    return
                }
                // The output is 720 rows high at the preview ratio, so a 4:3 export is 960 x 720,
                // the same size as the preview.
                val timestamp = SimpleDateFormat(q.b.a.a_2.a(1530)).format(Date())
                val outputPath = File(saveDirectory.path + File.separator + q.b.a.a_2.a(1533) + timestamp + q.b.a.a_2.a(1534)).path
                if (outputPath != null) {
                    val size = Size((720 * aspectRatio).toInt(), 720)
                    // shared with the export callbacks, which read the exporter when the export ends
                    val exporterRef = Ref.ObjectRef<VideoExporter?>()
                    exporterRef.element = VideoExporter(source, outputPath, savedPosition, this,
                            Super16App.getInstance().renderScript, size, sourceSize, jitter, expFlicker,
                            temperature, tint, blur, vignette, grain, vScratch, stainScratch, curveSettings!!,
                            false, scratchColor, modeSubject.k() ?: FrameMode.FILM_SUPER16MM_RAW,
                            presetIndex, useFrontCamera)
                    (findCachedView(ViewIds.cardProcessing) as CardView).visibility = View.VISIBLE
                    (findCachedView(ViewIds.processSlider) as CustomSeekBar).setUserInputEnabled(false)
                    (findCachedView(ViewIds.processSlider) as CustomSeekBar).progress = 0
                    (findCachedView(ViewIds.processSlider) as CustomSeekBar).thumb.mutate().alpha = 0
                    (findCachedView(ViewIds.tvProcessingProgress) as TextView).text = q.b.a.a_2.a(1555)
                    findCachedView(ViewIds.touchBlockingView)!!.visibility = View.VISIBLE
                    val exporter = exporterRef.element
                    if (exporter != null) {
                        // Wraps the exporter in an ExportSource stream with null checks and
                        // ExportRetryHandler applied, passes it an operator with 50 ms, and ties
                        // it to the decor view. Progress goes to ExportProgressConsumer;
                        // completion and errors are handled with the output path, the shared
                        // exporter reference and the cleanup object.
                        val exportSource = ExportSource(exporter)
                        q.c.t.b.b.a(exportSource, "source is null")
                        val created = q.c.t.e.c.b(exportSource)
                        val retryHandler = ExportRetryHandler.INSTANCE
                        q.c.t.b.b.a(retryHandler, "handler is null")
                        val retried = q.c.t.e.c.k(created, retryHandler)
                        val unit = TimeUnit.MILLISECONDS
                        val scheduler = q.c.x.a_2.a
                        q.c.t.b.b.a(unit, "unit is null")
                        q.c.t.b.b.a(scheduler, "scheduler is null")
                        val sampled = q.c.t.e.c.l(retried, 50L, unit, scheduler, false)
                                .j(q.c.x.a_2.a)
                                .h(q.c.q.b.a_2.a())
                        val bound = t_2.m(sampled, window.decorView)
                        val progressConsumer = ExportProgressConsumer(this)
                        val completeAction = ExportCompleteAction(this, outputPath, exporterRef, cleanup)
                        q.c.w.a_2.e(bound, ExportErrorHandler(this, outputPath, exporterRef, cleanup),
                                completeAction, progressConsumer)
                    }
                }
            }
        }
    }

    /**
     * Acts only on request code 0 while an export is pending; the preset is cleared first, so a
     * denial drops the export and a later result cannot start it again. A first result of 0
     * (PERMISSION_GRANTED) runs exportVideo again, which rechecks the camera state.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val preset = pendingExportPreset
        if (requestCode == 0 && preset != null) {
            pendingExportPreset = null
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                exportVideo(preset)
            }
        }
    }

    /**
     * Fades the label from opaque to transparent over 1000 ms after a 700 ms delay. The label is
     * set INVISIBLE straight away; Android still draws a child while its animation runs, so the
     * text shows for about 1.7 s and then stays hidden.
     */
    fun showFilterLabel(text: String) {
        val label = findViewById<TextView>(R.id.filter_label)
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 1000L
        animation.startOffset = 700L
        label.visibility = View.VISIBLE
        label.text = text
        label.startAnimation(animation)
        label.visibility = View.INVISIBLE
    }

    /**
     * Uses the same fade and timing as showFilterLabel.
     */
    fun flashFilterLabel(text: String) {
        val label = findViewById<TextView>(R.id.filter_label)
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 1000L
        animation.startOffset = 700L
        label.visibility = View.VISIBLE
        label.text = text
        label.startAnimation(animation)
        label.visibility = View.INVISIBLE
    }

    // Scale factors that fit the source aspect ratio into the preview aspect ratio
    fun computeScale(): Pair<Float, Float> {
        var firstScale = 1.0f
        val unitScale = 1.0f
        if (layoutReady) {
            val secondScale: Float
            if (useFrontCamera) {
                secondScale = if (aspectOf(sourceSize) > aspectOf(t_2.M0(previewSize, true))) {
                    aspectOf(sourceSize) / aspectOf(t_2.M0(previewSize, true))
                } else {
                    1.0f
                }
                if (aspectOf(t_2.M0(previewSize, true)) > aspectOf(sourceSize)) {
                    firstScale = aspectOf(t_2.M0(previewSize, true)) / aspectOf(sourceSize)
                }
            } else {
                val sourceScale = if (aspectOf(sourceSize) > aspectOf(previewSize)) {
                    aspectOf(sourceSize) / aspectOf(previewSize)
                } else {
                    1.0f
                }
                if (aspectOf(previewSize) > aspectOf(sourceSize)) {
                    firstScale = aspectOf(previewSize) / aspectOf(sourceSize)
                }
                secondScale = firstScale
                firstScale = sourceScale
            }
            return Pair(firstScale, secondScale)
        }
        return Pair(unitScale, unitScale)
    }

    /**
     * Float division, so a zero height gives Infinity, or NaN when the width is also zero.
     */
    fun aspectOf(size: Size): Float {
        return size.width.toFloat() / size.height
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    /**
     * Keeps the latest surface in the companion and hands it to the current pipeline; if no
     * pipeline exists yet, only the companion field is updated.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Super16VideoSourceActivity.surface = holder.surface
        framePipeline?.setOutputSurface(Super16VideoSourceActivity.surface!!)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Super16VideoSourceActivity.surface = null
    }

    /**
     * A found view is cached under its id. A null result is also stored, but the ?: treats it as a
     * miss, so missing views are looked up again on every call. Callers that cast with as and
     * without ? throw when the view is missing.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        return viewCache!![viewId] ?: (findViewById<View>(viewId)).apply {
            viewCache!![viewId] = this
        }
    }

    /**
     * Shared across all instances and with other classes. Property initializers and the init block
     * run in source order, so the tags end up with the values assigned in init.
     */
    companion object {
        var logTag: String = q.b.a.a_2.a(1583)
        var dialogTag: String = q.b.a.a_2.a(1584)

        init {
            logTag = q.b.a.a_2.a(1585)
            dialogTag = q.b.a.a_2.a(1586)
        }

        /**
         * Starting values; loadPreferences overwrites them from storage, and the same objects are
         * passed to the pipeline and the exporter.
         */
        var jitter = IntSetting(1)
        var expFlicker = IntSetting(1)
        var temperature = IntSetting(6600)
        var tint = IntSetting(0)
        var blur = IntSetting(1)
        var grain = FloatSetting(0f)
        var vignette = FloatSetting(0.23f)
        var vScratch = FloatSetting(0.9f)
        var stainScratch = IntSetting(95)
        var scratchColor = FloatSetting(0.5f)

        /**
         * Null until the first initSliders call, after which it is kept across histogram and
         * activity recreation.
         */
        var curveSettings: Array<IntSetting>? = null

        /**
         * Picker position, restored in onCreate and onResume and passed to AppState.selectMode and
         * VideoExporter.
         */
        var savedPosition = 0

        var debugLabelRef: WeakReference<TextView>? = null

        /**
         * Set only in applyAspectRatio; reading them before that throws
         * UninitializedPropertyAccessException, which is why computeScale checks layoutReady
         * first.
         */
        lateinit var previewSize: Size
        lateinit var sourceSize: Size

        /**
         * Written by surfaceChanged and cleared by surfaceDestroyed.
         */
        var surface: Surface? = null
        var secondarySurface: Surface? = null
    }
}
