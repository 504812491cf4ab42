package com.pelnemex.super16.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.widget.FilmBurnAddButton
import com.pelnemex.super16.widget.knob.Knob
import com.pelnemex.super16.widget.timeline.FilmBurnTimelineView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.BurnClip
import com.pelnemex.subtitles.SubtitleOverlayView
import unnamed.SubtitleTrack
import unnamed.SubtitleCue
import unnamed.MediaUtils
import unnamed.Mp4Reader
import com.pelnemex.super16.VideoSource.ProgressForegroundService
import unnamed.ExportQueue
import unnamed.ProgressListener
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/** The clip editor, opened the way a caller opens it: an intent whose data is the clip. */
@RunWith(RobolectricTestRunner::class)
class EditorScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clip = Uri.parse("content://media/external/video/media/7")
    private val surface = Surface(SurfaceTexture(0))

    @After
    fun releaseSurface() = surface.release()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A landscape 1920x1080 clip of four seconds (or length ms), as the media framework would read it. */
    private fun addClip(uri: Uri = clip, width: Int = 1920, height: Int = 1080, length: Int = 4000) {
        val source = DataSource.toDataSource(app, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(length, 0))
    }

    /**
     * A clip made as the render tests make theirs (MadeVideoExtractor): 160x90 frames at 10 fps,
     * frame i flat of luma(i), with a sound sample of SOUND_SAMPLE bytes of its own every 0.1 s
     * when sound is set; the test's decoder decodes such frames, and its encoder puts out the frames
     * that it gets as they are (semi-planar YUV). The player knows the clip too.
     */
    private fun madeClip(frames: Int, sound: Boolean = false, luma: (Int) -> Int): File {
        val file = File(app.cacheDir, "made.mp4")
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 160, 90).apply {
            setInteger(MediaFormat.KEY_FRAME_RATE, 10)
            setLong(MediaFormat.KEY_DURATION, frames * 100_000L)
        }
        val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val track = muxer.addTrack(format)
        muxer.start()
        for (i in 0 until frames) {
            muxer.writeSampleData(track, ByteBuffer.wrap(ByteArray(16) { luma(i).toByte() }),
                MediaCodec.BufferInfo().apply { set(0, 16, i * 100_000L, 0) })
        }
        muxer.stop()
        muxer.release()
        MadeVideoExtractor.made = file.readBytes() to format
        MadeVideoExtractor.sound = if (!sound) null else MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
            .apply { setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, SOUND_SAMPLE) } to ByteArray(frames * SOUND_SAMPLE) { (it + 1).toByte() }
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(16, 160 * 90 * 3 / 2) { input, output ->
            if (input.hasRemaining()) {
                val value = input.get()
                repeat(160 * 90) { output.put(value) }
                repeat(160 * 90 / 2) { output.put(128.toByte()) }
            }
        })
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(FRAME_BYTES, FRAME_BYTES) { input, output -> output.put(input) })
        synchronized(TrackKeepingMuxer.tracks) {
            TrackKeepingMuxer.tracks.clear()
            TrackKeepingMuxer.samples.clear()
        }
        addClip(Uri.fromFile(file), 160, 90, frames * 100)
        return file
    }

    /** Exports through the editor's export button and the render service that it starts, to the end. */
    private fun export(editor: Super16EditorActivity) {
        var finished: Pair<File?, Throwable?>? = null
        val listener = object : ProgressListener {
            override fun onProgress(fraction: Float) {}

            override fun onFinished(output: File?, error: Throwable?) {
                finished = output to error
            }
        }
        val tracker = ProgressForegroundService.progressTracker!!
        tracker.add(listener)
        try {
            editor.findViewById<View>(R.id.btnExport).performClick()
            Robolectric.buildService(ProgressForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            val end = System.currentTimeMillis() + 60_000
            while (finished == null) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                idle()
                Thread.sleep(5)
            }
        } finally {
            tracker.remove(listener)
        }
        assertNull(finished!!.second)
    }

    /** The frames (semi-planar YUV, 960x720) and the sound samples that the export wrote, in order. */
    private fun exported(): Pair<List<ByteArray>, List<ByteArray>> = synchronized(TrackKeepingMuxer.tracks) {
        val video = TrackKeepingMuxer.tracks.indexOfFirst { (it["mime"] as String).startsWith("video/") }
        val audio = TrackKeepingMuxer.tracks.indexOfFirst { (it["mime"] as String).startsWith("audio/") }
        TrackKeepingMuxer.samples[video].orEmpty() to TrackKeepingMuxer.samples[audio].orEmpty()
    }

    /** Opens the editor on uri and hands it a surface, as the window would. */
    private fun open(uri: Uri? = clip): ActivityController<Super16EditorActivity> {
        val controller = Robolectric.buildActivity(Super16EditorActivity::class.java,
            Intent(app, Super16EditorActivity::class.java).setData(uri)).setup()
        val editor = controller.get()
        if (editor.isFinishing) return controller
        val holder = object : SurfaceHolder by editor.P()!!.holder {
            override fun getSurface() = this@EditorScreenTest.surface
        }
        editor.surfaceCreated(holder)
        editor.surfaceChanged(holder, 0, 960, 720)
        idle()
        return controller
    }

    private fun timeline(editor: Super16EditorActivity) = editor.findViewById<FilmBurnTimelineView>(R.id.filmBurnTimeline)

    private fun addButton(editor: Super16EditorActivity) = editor.findViewById<FilmBurnAddButton>(R.id.filmBurnAdd)

    private fun FilmBurnTimelineView.chipY() = paddingTop + videoLaneHeight + laneGap + burnLaneHeight / 2f

    private fun FilmBurnTimelineView.videoLaneY() = paddingTop + videoLaneHeight / 2f

    private fun FilmBurnTimelineView.drag(fromX: Float, toX: Float, y: Float) {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, toX, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, toX, y, 0))
    }

    private fun FilmBurnTimelineView.tap(x: Float, y: Float) = drag(x, x, y)

    @Test
    fun clipPlaysInThePreviewWithTheFilmLookAndKeepsItsPlaceOverAPause() {
        addClip()
        val controller = open()
        val editor = controller.get()

        val player = shadowOf(editor.T!!)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(clip, player.sourceUri)
        val renderer = editor.S()!!
        assertEquals(Size(1920, 1080), renderer.outputSize)
        assertSame(surface, renderer.previewSurface)
        assertSame(editor.M()!!.look, renderer.params)
        // The 16:9 clip fills the 4:3 Super 16 frame: its sides are cut.
        assertEquals(FrameMode.FILM_SUPER16MM_RAW, renderer.frameMode)
        assertEquals((16f / 9f) / (4f / 3f), renderer.scaleX, 0.001f)
        assertEquals(1f, renderer.scaleY, 0.001f)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1.0, timeline(editor).getPlayheadSeconds(), 0.1)

        editor.P()!!.performClick()
        assertFalse(editor.N())
        controller.pause()
        assertNull(editor.T)
        assertTrue(renderer.released)

        controller.resume()
        idle()
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(editor.T!!).state)
        assertEquals(editor.positionMs.toInt(), editor.T!!.currentPosition)
        assertEquals(1000.0, editor.positionMs.toDouble(), 100.0)
        controller.pause()
    }

    @Test
    fun framePickerAndKnobsChangeTheLookOfThePreview() {
        addClip()
        val controller = open()
        val editor = controller.get()
        val picker = editor.E()!!
        val index = FrameMode.values().indexOf(FrameMode.FILM_16X9)
        // Scroll the strip so that the 16:9 frame is the first one, then tap its middle.
        picker.offset = -index * (picker.frameWidth + picker.frameSpacing)
        val x = (picker.stripLeft + picker.frameSpacing + picker.frameWidth / 2).toFloat()
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, picker.height / 2f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, picker.height / 2f, 0))
        idle()

        assertEquals(FrameMode.FILM_16X9, editor.m())
        assertEquals(app.getString(R.string.aspect_ratio_label_16x9), editor.d0()!!.text.toString())
        assertEquals(16f / 9f, editor.P()!!.aspectRatio, 0.001f)
        val renderer = editor.S()!!
        assertEquals(FrameMode.FILM_16X9, renderer.frameMode)
        assertEquals(1f, renderer.scaleX, 0.001f)
        assertSame(surface, renderer.previewSurface)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(editor.T!!).state)

        editor.findViewById<View>(R.id.btnLook).performClick()
        assertEquals(View.VISIBLE, editor.t()!!.visibility)
        editor.findViewById<Knob>(R.id.knobGrain).setValue(40, true)
        editor.findViewById<Knob>(R.id.knobTemperature).setValue(3200, true)
        assertEquals(0.4f, renderer.params.grainStrength, 0.001f)
        assertEquals(3200, renderer.params.temperature)
        controller.pause()
    }

    @Test
    fun filmBurnsAreAddedMovedAndRemovedOnTheTimeline() {
        addClip()
        val controller = open()
        val editor = controller.get()
        editor.P()!!.performClick()
        val timeline = timeline(editor)
        val button = addButton(editor)
        assertTrue(button.getShowsAddBadge())

        // Added at the playhead, a second long, and selected.
        button.performClick()
        assertEquals(listOf(BurnClip(1, 0.0, 1.0)), timeline.getClips())
        assertEquals(1, timeline.getSelectedId())
        assertFalse(button.getShowsAddBadge())

        // Dragged a second and a half to the right.
        timeline.drag(timeline.e(0.5), timeline.e(2.0), timeline.chipY())
        assertEquals(1.5, timeline.getClips()!!.single().start, 0.05)

        // A drag on the clip's lane scrubs: the playhead and the clip go there.
        timeline.drag(timeline.e(0.2), timeline.e(3.0), timeline.videoLaneY())
        idle()
        assertEquals(3.0, timeline.getPlayheadSeconds(), 0.05)
        assertEquals(3000.0, editor.T!!.currentPosition.toDouble(), 50.0)

        // Another burn at 3 s: it stops at the clip's end. The first can't be moved over it.
        button.performClick()
        assertEquals(2, timeline.getClips()!!.size)
        val second = timeline.getClips()!![1]
        assertEquals(1.0, second.end - second.start, 0.05)
        assertEquals(4.0, second.end, 0.05)
        val first = timeline.getClips()!![0]
        timeline.drag(timeline.e(first.start + 0.5), timeline.e(first.start + 2.5), timeline.chipY())
        assertEquals(second.start - 1.0, timeline.getClips()!![0].start, 0.001)

        // The selected burn's delete badge removes it.
        val selected = timeline.getClips()!!.first { it.id == timeline.getSelectedId() }
        val badgeY = timeline.chipY() - timeline.chipHeight / 2f
        timeline.tap(timeline.e(selected.end), badgeY)
        assertEquals(listOf(second), timeline.getClips())
        assertNull(timeline.getSelectedId())
        controller.pause()
    }

    @Test
    fun aBurnIsNotAddedOnAnotherOrWhereTooLittleOfTheClipIsLeft() {
        addClip()
        val controller = open()
        val editor = controller.get()
        editor.P()!!.performClick()
        val timeline = timeline(editor)
        timeline.setPlayheadSeconds(3.5)
        assertTrue(editor.addFilmBurn())
        assertEquals(0.5, timeline.getClips()!!.single().duration, 0.001)

        timeline.setPlayheadSeconds(3.7)
        assertFalse(editor.addFilmBurn())
        timeline.setPlayheadSeconds(3.45)
        assertFalse(editor.addFilmBurn())
        timeline.setPlayheadSeconds(3.3)
        assertTrue(editor.addFilmBurn())
        assertEquals(3.5, timeline.getClips()!![0].end, 0.001)
        controller.pause()
    }

    @Test
    fun exportQueuesTheClipWithTheScreensLookForTheRenderService() {
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        addClip(Uri.fromFile(video))
        val editor = open(Uri.fromFile(video)).get()
        editor.findViewById<Knob>(R.id.knobGrain).setValue(30, true)
        editor.findViewById<View>(R.id.btnExport).performClick()

        val job = ExportQueue.shared.peek()
        assertEquals(video, job.first.file)
        assertEquals(0.3f, job.second.look.grainStrength, 0.001f)
        assertEquals(ProgressForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        ExportQueue.shared.remove(job)
    }

    @Test
    fun aClipThatIsNoFileIsCopiedOffTheMainThreadIntoAFileOfItsOwnForEachExport() {
        addClip()
        val editor = open().get()
        val readers = mutableListOf<Thread>()
        // Two exports of the clip, the second while the first still waits in the queue.
        for (content in 1..2) {
            shadowOf(app.contentResolver).registerInputStream(clip, object : ByteArrayInputStream(ByteArray(16) { content.toByte() }) {
                override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { readers += Thread.currentThread() }
            })
            editor.findViewById<View>(R.id.btnExport).performClick()
            val end = System.currentTimeMillis() + 10_000
            while (ExportQueue.shared.size() < content) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                idle()
                Thread.sleep(5)
            }
        }
        val jobs = (1..2).map { ExportQueue.shared.peek().also { ExportQueue.shared.remove(it) } }

        assertTrue(readers.isNotEmpty() && readers.none { it === Looper.getMainLooper().thread })
        assertEquals(listOf(List(16) { 1.toByte() }, List(16) { 2.toByte() }), jobs.map { it.first.file.readBytes().toList() })
    }

    @Test
    @Config(shadows = [MadeVideoExtractor::class, TrackKeepingMuxer::class])
    fun aFilmBurnLightsTheExportedFramesOfItsSpanOnly() {
        val video = madeClip(frames = 20) { 100 }
        val controller = open(Uri.fromFile(video))
        val editor = controller.get()
        editor.P()!!.performClick()
        val timeline = timeline(editor)
        // The playhead is dragged to 0.55 s, and a burn of a second is added there.
        timeline.drag(timeline.e(0.2), timeline.e(0.55), timeline.videoLaneY())
        addButton(editor).performClick()
        assertEquals(0.55, timeline.getClips()!!.single().start, 0.02)
        export(editor)

        // The light of each exported frame of 0.1 s (its luma): those from 0.6 s to 1.5 s are lit.
        val frames = exported().first
        assertEquals(20, frames.size)
        val light = frames.map { frame -> (0 until 960 * 720).sumOf { (frame[it].toInt() and 0xff).toLong() } }
        val lit = 6..15
        assertTrue(light.filterIndexed { i, _ -> i in lit }.min() > light.filterIndexed { i, _ -> i !in lit }.max())
        controller.pause()
    }

    @Test
    @Config(shadows = [MadeVideoExtractor::class, TrackKeepingMuxer::class])
    fun trimHandlesSetThePartThatPlaysAndIsExportedWithItsSound() {
        val video = madeClip(frames = 20, sound = true) { 40 + 8 * it }
        val controller = open(Uri.fromFile(video))
        val editor = controller.get()
        val timeline = timeline(editor)
        // The start handle sits just before the kept part, the end handle just after it.
        val handle = timeline.handleWidth / 2f
        timeline.drag(timeline.e(0.0) - handle, timeline.e(0.55) - handle, timeline.videoLaneY())
        timeline.drag(timeline.e(2.0) + handle, timeline.e(1.45) + handle, timeline.videoLaneY())
        assertEquals(0.55, timeline.getTrimStart(), 0.01)
        assertEquals(1.45, timeline.getTrimEnd(), 0.01)

        // The clip plays from the trim's start, and at its end goes on at its start again.
        val seen = (1..30).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            timeline.getPlayheadSeconds()
        }
        assertTrue(seen.toString(), seen.all { it >= timeline.getTrimStart() - 0.05 && it < timeline.getTrimEnd() + 0.05 })
        assertTrue(seen.toString(), seen.zipWithNext().any { (before, after) -> after < before })
        export(editor)

        // Only the frames from 0.6 s to 1.4 s, and the sound samples of their time.
        val (frames, sound) = exported()
        assertEquals((6..14).map { 40 + 8 * it }, frames.map { it[360 * 960 + 480].toInt() and 0xff }.map { (it + 4) / 8 * 8 })
        assertEquals((6..14).map { (it * SOUND_SAMPLE + 1..(it + 1) * SOUND_SAMPLE).map(Int::toByte) }, sound.map { it.toList() })
        controller.pause()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVideoLaneShowsPicturesOfTheClipAlongItsLength() {
        addClip()
        // The clip's pictures darken along it: white at its start, black at its end.
        for (ms in 0..4000 step 50) {
            val grey = 255 - ms * 255 / 4000
            ShadowMediaMetadataRetriever.addFrame(app, clip, ms * 1000L,
                Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(grey, grey, grey)) })
        }
        val controller = open()
        val timeline = timeline(controller.get())
        val end = System.currentTimeMillis() + 10_000
        while (timeline.getVideoThumbnails() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(5)
        }

        val drawn = Bitmap.createBitmap(timeline.width, timeline.height, Bitmap.Config.ARGB_8888)
        timeline.draw(Canvas(drawn))
        val lane = timeline.videoLaneY().toInt()
        val greys = listOf(0.5, 2.0, 3.5).map { Color.red(drawn.getPixel(timeline.e(it).toInt(), lane)) }
        assertTrue(greys.toString(), greys[0] > greys[1] + 50 && greys[1] > greys[2] + 50)
        controller.pause()
    }

    @Test
    fun subtitleCueOfTheClipShowsOverThePreviewAtItsTime() {
        val video = File(app.cacheDir, "spoken.mp4")
        val mvhd = Mp4Reader.fullBox("mvhd", 0, ByteArray(8), Mp4Reader.uint32(1000), Mp4Reader.uint32(4000), ByteArray(76), Mp4Reader.uint32(2))
        val tkhd = Mp4Reader.fullBox("tkhd", 7, ByteArray(8), Mp4Reader.uint32(1), ByteArray(64), ByteArray(8))
        video.writeBytes(Mp4Reader.box("mdat", ByteArray(8)) + Mp4Reader.box("moov", mvhd, Mp4Reader.box("trak", tkhd)))
        MediaUtils.writeSubtitleTrack(video, SubtitleTrack("en", listOf(SubtitleCue(1.0, 2.0, "Hello there")), false), 640, 360)
        addClip(Uri.fromFile(video))
        val editor = open(Uri.fromFile(video)).get()
        val overlay = editor.findViewById<SubtitleOverlayView>(R.id.subtitleOverlay)

        editor.s2(500)
        assertEquals(null, overlay.getText())
        editor.s2(1500)
        assertEquals("Hello there", overlay.getText())
        editor.s2(2500)
        assertEquals(null, overlay.getText())
    }

    @Test
    fun aClipWithoutPictureIsReportedAndNotPlayed() {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, clip),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        val editor = open().get()

        assertNull(editor.T)
        assertNull(editor.S)
        val message = editor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.clip_cannot_play), message.text.toString())
    }

    @Test
    fun withoutAClipTheEditorCloses() {
        assertTrue(open(null).get().isFinishing)
    }

    private companion object {
        /** A 960x720 frame (the editor's export of a 4:3 frame mode) in semi-planar YUV 4:2:0. */
        const val FRAME_BYTES = 960 * 720 * 3 / 2

        /** The size of a sample of the made sound. */
        const val SOUND_SAMPLE = 8
    }
}
