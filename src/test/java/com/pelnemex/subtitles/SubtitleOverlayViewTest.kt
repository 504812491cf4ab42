package com.pelnemex.subtitles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.MediaUtils
import unnamed.Mp4Reader
import unnamed.Mp4SubtitleParser
import unnamed.SubtitleCue
import unnamed.SubtitleTrack
import unnamed.Tolerance
import java.io.FileInputStream

/** The subtitle overlay: shows the cue of the moment over the picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubtitleOverlayViewTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val fill = 0xFFF8E36A.toInt()

    private fun overlay(width: Int = 640, height: Int = 360) = SubtitleOverlayView(RuntimeEnvironment.getApplication()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    private fun draw(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    // Rows holding the subtitle's fill colour.
    private fun filledRows(bitmap: Bitmap) = (0 until bitmap.height).filter { y ->
        (0 until bitmap.width).any { x -> bitmap.getPixel(x, y) == fill }
    }

    private fun cueAt(track: SubtitleTrack, seconds: Double) =
        track.cues.map { it as SubtitleCue }.firstOrNull { seconds >= it.start && seconds < it.end }?.text

    @Test
    fun theCueOfAVideosSubtitleTrackShowsAtItsTime() {
        val file = folder.newFile("clip.mp4")
        val mvhd = Mp4Reader.fullBox("mvhd", 0, ByteArray(8), Mp4Reader.uint32(1000), Mp4Reader.uint32(4000), ByteArray(76), Mp4Reader.uint32(2))
        val tkhd = Mp4Reader.fullBox("tkhd", 7, ByteArray(8), Mp4Reader.uint32(1), ByteArray(64), ByteArray(8))
        file.writeBytes(Mp4Reader.box("mdat", ByteArray(8)) + Mp4Reader.box("moov", mvhd, Mp4Reader.box("trak", tkhd)))
        MediaUtils.writeSubtitleTrack(file, SubtitleTrack("en", listOf(SubtitleCue(1.0, 2.0, "Hello there")), false), 640, 360)
        val track = FileInputStream(file).use { Mp4SubtitleParser.readSubtitleTrack(it.channel) }!!

        val view = overlay()
        view.setText(cueAt(track, 0.5))
        assertTrue(filledRows(draw(view)).isEmpty())
        view.setText(cueAt(track, 1.5))
        assertEquals("Hello there", view.getText())
        val rows = filledRows(draw(view))
        // One line in the lower part, its bottom 7 % of the height above the picture's bottom.
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.first() > 360 / 2 && rows.last() < 360 - 0.07 * 360)
        view.setText(cueAt(track, 2.5))
        assertTrue(filledRows(draw(view)).isEmpty())
    }

    @Test
    fun aLargerBottomInsetLiftsTheText() {
        val view = overlay()
        view.setText("Lift me")
        val low = filledRows(draw(view)).last()
        view.setExtraBottomInset(72f)
        assertTrue(filledRows(draw(view)).last() < low - 60)
    }

    @Test
    fun longTextWrapsWithinThePicture() {
        val view = overlay()
        view.setPictureRect(RectF(100f, 0f, 400f, 360f))
        view.setStyle(Tolerance(0.1f))
        view.setText("a rather long subtitle that cannot fit on one line of a narrow picture, nor on two of them")
        val bitmap = draw(view)
        val columns = (0 until bitmap.width).filter { x -> (0 until bitmap.height).any { y -> bitmap.getPixel(x, y) == fill } }
        assertTrue(columns.first() >= 100 && columns.last() < 400)
        val rows = filledRows(bitmap)
        assertTrue(rows.last() - rows.first() > 2 * 12)
    }
}
