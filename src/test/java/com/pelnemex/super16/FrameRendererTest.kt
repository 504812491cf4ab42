package com.pelnemex.super16

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import com.pelnemex.super16.ui.Super16CameraActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FrameParams
import unnamed.FrameRenderer
import unnamed.FrameRequest

/** The film look on the camera preview: FrameRenderer's preview path and the look's rules. */
@RunWith(RobolectricTestRunner::class)
class FrameRendererTest {
    private val renderers = ArrayList<FrameRenderer>()

    @After
    fun release() = renderers.forEach { it.x() }

    /** Constructed the way the camera screen constructs it; 0x2000 lets the sink default. */
    private fun renderer(mode: FrameMode, size: Size = Size(40, 30), camera: unnamed.Camera2Controller? = null) =
        FrameRenderer(RuntimeEnvironment.getApplication(), size, size, false, mode, 1f, 1f, false, null, camera,
            null, null, null, null, null, null, null, null, null, 0x2000).also { renderers.add(it) }

    /** A plain look: no vignette, no scratches, so each test turns on only what it checks. */
    private fun plain() = FrameParams().apply {
        vignette = 0f
        verticalScratch = 1f
    }

    private fun grey(width: Int = 40, height: Int = 30, index: Long = 7) = FrameRequest().apply {
        this.width = width
        this.height = height
        pixels = IntArray(width * height) { 0xff808080.toInt() }
        frameIndex = index
    }

    private fun render(renderer: FrameRenderer, look: FrameParams, frame: FrameRequest = grey()): FrameRequest {
        renderer.H(look)
        renderer.c(frame)
        return frame
    }

    private fun FrameRequest.at(x: Int, y: Int) = pixels[y * width + x]
    private fun Int.red() = (this shr 16) and 0xff
    private fun Int.green() = (this shr 8) and 0xff
    private fun Int.blue() = this and 0xff

    @Test
    fun cameraGetsAnInputSurfaceAndFramesAreDrawnOnThePreviewSurface() {
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use { controller ->
            val camera = controller.get()
            val renderer = renderer(camera.frameMode ?: FrameMode.FILM_SUPER16MM_RAW, Size(64, 36), camera.camera2Controller)
            assertTrue(renderer.inputSurface.isValid)

            val frame = grey(64, 36)
            assertFalse(renderer.a(frame))
            val preview = Surface(SurfaceTexture(0))
            renderer.D(preview)
            renderer.H(FrameParams().apply { grainStrength = 0.3f })
            renderer.c(frame)
            assertTrue(renderer.a(frame))

            renderer.E(preview)
            assertFalse(renderer.a(frame))
            preview.release()
            renderer.x()
            renderers.remove(renderer)
            renderer.handlerThread.join(5000)
            assertFalse(renderer.handlerThread.isAlive)
        }
    }

    @Test
    fun grainChangesPixelsOnlyWhenStrengthIsAboveZero() {
        val untouched = grey().pixels.copyOf()
        assertArrayEquals(untouched, render(renderer(FrameMode.NONE), plain()).pixels)

        val grained = render(renderer(FrameMode.NONE), plain().apply { grainStrength = 0.5f }).pixels
        assertFalse(untouched.contentEquals(grained))
        // The same frame index gives the same grain.
        assertArrayEquals(grained, render(renderer(FrameMode.NONE), plain().apply { grainStrength = 0.5f }).pixels)
    }

    @Test
    fun vignetteDarkensTheCornersMoreThanTheCentre() {
        val frame = render(renderer(FrameMode.NONE), plain().apply { vignette = 0.5f })
        val centre = frame.at(20, 15).green()
        val corner = frame.at(0, 0).green()
        assertTrue("corner $corner, centre $centre", corner < centre - 40)
    }

    @Test
    fun warmTemperatureRaisesRedAgainstBlue() {
        val neutral = render(renderer(FrameMode.NONE), plain()).at(20, 15)
        assertEquals(neutral.red(), neutral.blue())
        val warm = render(renderer(FrameMode.NONE), plain().apply { temperature = 3000 }).at(20, 15)
        assertTrue("red ${warm.red()}, blue ${warm.blue()}", warm.red() > warm.blue() + 40)
        val cold = render(renderer(FrameMode.NONE), plain().apply { temperature = 12000 }).at(20, 15)
        assertTrue("red ${cold.red()}, blue ${cold.blue()}", cold.red() < cold.blue())
    }

    @Test
    fun aFrameModeWithAVideoFrameMasksTheBorder() {
        assertTrue(FrameMode.FILM_SUPER16MM_RAW.hasVideoFrame)
        val framed = render(renderer(FrameMode.FILM_SUPER16MM_RAW), plain())
        assertEquals(0xff000000.toInt(), framed.at(0, 0))
        assertEquals(0xff000000.toInt(), framed.at(0, 15))
        assertEquals(0xff808080.toInt(), framed.at(20, 15))

        val open = render(renderer(FrameMode.FILM_16X9), plain())
        assertEquals(0xff808080.toInt(), open.at(0, 0))
    }

    @Test
    fun newValuesFromHChangeTheNextFrame() {
        val renderer = renderer(FrameMode.NONE)
        val before = render(renderer, plain()).pixels
        val after = render(renderer, plain().apply { expFlickerLevel = 30; tint = 100 }).pixels
        assertNotEquals(before[600], after[600])
    }
}
