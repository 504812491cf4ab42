package com.pelnemex.subtitles

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import unnamed.MediaUtils
import unnamed.Mp4Atom
import unnamed.Mp4Reader
import unnamed.Mp4SubtitleParser
import unnamed.SubtitleCue
import unnamed.SubtitleTrack
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/** The tx3g subtitle track: written into an MP4 by MediaUtils, read back by Mp4SubtitleParser. */
class Mp4SubtitleTrackTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun u32(v: Long) = Mp4Reader.uint32(v)
    private fun u16(v: Int) = Mp4Reader.uint16(v)

    /** A small MP4 like a camera's: ftyp, mdat, then a moov with one video track of [seconds]. */
    private fun video(seconds: Int): File {
        val timescale = 600L
        val mvhd = Mp4Reader.fullBox("mvhd", 0, u32(0), u32(0), u32(timescale), u32(seconds * timescale),
            u32(0x10000), u16(0x100), ByteArray(10), ByteArray(36), ByteArray(24), u32(2))
        val tkhd = Mp4Reader.fullBox("tkhd", 7, u32(0), u32(0), u32(1), u32(0), u32(seconds * timescale),
            ByteArray(8), ByteArray(8), ByteArray(36), u32(640L shl 16), u32(360L shl 16))
        val stbl = Mp4Reader.box("stbl", Mp4Reader.fullBox("stsd", 0, u32(0)))
        val trak = Mp4Reader.box("trak", tkhd, Mp4Reader.box("mdia",
            Mp4Reader.fullBox("mdhd", 0, u32(0), u32(0), u32(30), u32(seconds * 30L), u16(0x55c4), u16(0)),
            Mp4Reader.box("minf", stbl)))
        val file = folder.newFile("clip.mp4")
        file.writeBytes(Mp4Reader.box("ftyp", "isom".toByteArray(), u32(0), "isom".toByteArray()) +
            Mp4Reader.box("mdat", ByteArray(1000) { it.toByte() }) + Mp4Reader.box("moov", mvhd, trak))
        return file
    }

    private fun read(file: File) = FileInputStream(file).use { Mp4SubtitleParser.readSubtitleTrack(it.channel) }

    private fun List<*>.texts() = map { (it as SubtitleCue).text }

    @Test
    fun cuesWrittenIntoTheVideoAreReadBack() {
        val file = video(10)
        val cues = listOf(SubtitleCue(1.0, 2.5, "first words"), SubtitleCue(4.0, 6.0, "zweite Zeile"))
        MediaUtils.writeSubtitleTrack(file, SubtitleTrack("de", cues, false), 640, 360)

        val track = read(file)!!
        assertEquals("deu", track.language)
        assertFalse(track.burnedIn)
        assertEquals(listOf("first words", "zweite Zeile"), track.cues.texts())
        val first = track.cues[0] as SubtitleCue
        val second = track.cues[1] as SubtitleCue
        assertArrayEquals(doubleArrayOf(1.0, 2.5, 4.0, 6.0), doubleArrayOf(first.start, first.end, second.start, second.end), 1e-9)
    }

    @Test
    fun theVideoTrackAndItsDataStayWhereTheyWere() {
        val file = video(3)
        val before = file.readBytes()
        MediaUtils.writeSubtitleTrack(file, SubtitleTrack(null, listOf(SubtitleCue(0.0, 1.0, "hi")), false), 640, 360)

        // The old moov (after the 20-byte ftyp and the 1008-byte mdat) stays, turned into a free
        // box; the cues' mdat and the new moov follow it.
        val after = file.readBytes()
        val boxes = FileInputStream(file).use { Mp4Reader.readBoxes(it.channel, it.channel.size()) }
        assertEquals(listOf("ftyp", "mdat", "free", "mdat", "moov"), boxes.map { (it as Mp4Atom).type })
        assertArrayEquals(before.copyOfRange(0, 1032), after.copyOfRange(0, 1032))
        assertArrayEquals(before.copyOfRange(1036, before.size), after.copyOfRange(1036, before.size))
        val track = read(file)!!
        assertNull(track.language)
        assertEquals(listOf("hi"), track.cues.texts())
    }

    @Test
    fun cuesPastTheEndAreCutAndOverlapsFollowEachOther() {
        val file = video(5)
        val cues = listOf(SubtitleCue(4.0, 9.0, "late"), SubtitleCue(0.5, 2.0, "early"),
            SubtitleCue(1.5, 3.0, "overlap"), SubtitleCue(6.0, 7.0, "after the end"))
        MediaUtils.writeSubtitleTrack(file, SubtitleTrack("en", cues, false), 640, 360)

        val read = read(file)!!.cues.map { it as SubtitleCue }
        assertEquals(listOf("early", "overlap", "late"), read.map { it.text })
        assertEquals(listOf(0.5, 2.0, 4.0), read.map { it.start })
        assertEquals(listOf(2.0, 3.0, 5.0), read.map { it.end })
    }

    @Test
    fun aFileWithoutAMovieIsLeftAsItWas() {
        val file = folder.newFile("broken.mp4")
        val bytes = Mp4Reader.box("ftyp", "isom".toByteArray(), u32(0)) + Mp4Reader.box("mdat", ByteArray(16))
        file.writeBytes(bytes)
        try {
            MediaUtils.writeSubtitleTrack(file, SubtitleTrack("en", listOf(SubtitleCue(0.0, 1.0, "x")), false), 640, 360)
            fail("no moov")
        } catch (e: IOException) {
            assertEquals("no moov box", e.message)
        }
        assertArrayEquals(bytes, file.readBytes())
        assertNull(read(file))
    }
}
