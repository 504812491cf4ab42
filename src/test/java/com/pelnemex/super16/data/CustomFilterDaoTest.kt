package com.pelnemex.super16.data

import android.database.sqlite.SQLiteConstraintException
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.data.dao.CustomFilterDao
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.data.entities.CustomFilterEntityChanges
import com.pelnemex.super16.presets.PredefinedPreset
import com.pelnemex.super16.presets.PresetLook
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The rules of the custom filters' table that saving, listing, applying and deleting rest on. */
@RunWith(RobolectricTestRunner::class)
class CustomFilterDaoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)
    private val dao: CustomFilterDao = db.getCustomFilterDao()
    private val worker = Executors.newSingleThreadExecutor()

    /** Room refuses its queries on the main thread: the test asks from another one. */
    private fun <T> off(block: () -> T): T = worker.submit(Callable { block() }).get()

    private fun filter(id: String, external: Boolean = false, count: Long = 0) = CustomFilterEntity(
        id, external, count, "name $id", Converters().fromPreset(PresetLook.of(PredefinedPreset.defaultPreset(), id, true)),
        1L, 0L, setOf("a", "b"), "", byteArrayOf(1, 2, 3))

    @Before
    fun clear() = off { db.clearAllTables() }

    @Test
    fun trialCounterCountsUpToTheLimitAndThenRefuses() {
        off { dao.insert(filter("x", external = true)) }
        val counted = (1..4).map { off { dao.countTrialImport("x", 3) } }
        assertEquals(listOf(1, 1, 1, 0), counted)
        assertEquals(3L, off { dao.get("x") }!!.trialLocalImportCount)
        assertEquals(0, off { dao.countTrialImport("missing", 3) })
    }

    @Test
    fun savedFilterComesBackWhole() {
        val preset = PresetLook.of(PredefinedPreset.defaultPreset(), "p", true)
            .copy(frameMode = FrameMode.FILM_8MM_RAW, characteristicCurveX = doubleArrayOf(0.0, 0.5, 1.0))
        off { dao.insert(filter("p").copy(code = Converters().fromPreset(preset))) }
        val saved = off { dao.get("p") }!!
        assertEquals(setOf("a", "b"), saved.relatedPresets)
        assertArrayEquals(byteArrayOf(1, 2, 3), saved.data)
        val back = Converters().toPreset(saved.code)
        assertEquals(FrameMode.FILM_8MM_RAW, back.frameMode)
        assertArrayEquals(doubleArrayOf(0.0, 0.5, 1.0), back.characteristicCurveX, 0.0)
        assertEquals(preset.halationIntensityV2, back.halationIntensityV2)
    }

    @Test
    fun filterOfAnIdAlreadySavedIsRefused() {
        off { dao.insert(filter("same")) }
        val error = assertThrows(Exception::class.java) { off { dao.insert(filter("same")) } }
        assertSame(SQLiteConstraintException::class.java, error.cause!!::class.java)
    }

    @Test
    fun deleteTellsWhetherAFilterWent() {
        off { dao.insert(filter("one")); dao.insert(filter("two")) }
        assertEquals(1, off { dao.delete("one") })
        assertEquals(0, off { dao.delete("one") })
        assertNull(off { dao.get("one") })
    }

    @Test
    fun mergedFilterTakesOnlyTheChangedValues() {
        val entity = filter("m")
        val changes = CustomFilterEntity.createChanges(entity.copy(name = "other", code = "other"))
        changes.changesMask.add("name")
        val merged = CustomFilterEntityExt(entity, changes).getMerged()
        assertEquals("other", merged.name)
        assertEquals(entity.code, merged.code)
        assertSame(entity, CustomFilterEntityExt(entity, null).getMerged())
        assertEquals("other", CustomFilterEntityExtInv(changes, null).getMerged().name)
    }
}
