package com.pelnemex.super16

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.CheckableChipView
import com.pelnemex.super16.widget.FixedAspectSurfaceView
import com.pelnemex.super16.widget.FramePickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does: the Application from the manifest, then the activity that the
 * launcher intent names. Also the README's start command: it saves the screen as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStartTest {
    @Test
    fun launcherShowsTheCameraScreen() {
        val app = RuntimeEnvironment.getApplication() as Super16App
        assertSame(app, Super16App.instance)
        assertTrue(app.appComponent != null)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Super16CameraActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<AppCompatActivity>
        Robolectric.buildActivity(type, Intent(launch)).setup().use { controller ->
            val camera = controller.get() as Super16CameraActivity
            assertTrue(camera.P() is FixedAspectSurfaceView)
            assertTrue(camera.E() is FramePickerView)
            val record = camera.findViewById<CheckableChipView>(R.id.rec_btn)
            assertSame(record, camera.chipView)
            assertEquals(View.VISIBLE, record.visibility)
            assertEquals(app.getString(FrameMode.FILM_SUPER16MM_RAW.stringRes), camera.d0().text.toString())

            val screen = camera.window.decorView
            val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(shot))
            File("target").mkdirs()
            File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
