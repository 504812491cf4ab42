package com.pelnemex.super16.speech

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The speech path's resampler: any recording rate down to the recognizer's 16 kHz. */
class NativePcmFirKernelTest {
    private fun tone(hz: Double, rate: Int, seconds: Double, amplitude: Double = 10000.0) =
        ShortArray((rate * seconds).toInt()) { (amplitude * Math.sin(2 * Math.PI * hz * it / rate)).toInt().toShort() }

    private fun resample(input: ShortArray, inRate: Int, outRate: Int = 16000): ShortArray {
        val output = ShortArray((input.size.toLong() * outRate / inRate).toInt())
        NativePcmFirKernel().c(input, 0L, NativePcmFirKernel.lowPass(inRate, outRate, 8), 0, 0L, inRate, outRate, output)
        return output
    }

    private fun rms(samples: ShortArray, from: Int, to: Int) =
        Math.sqrt((from until to).sumOf { samples[it].toDouble() * samples[it] } / (to - from))

    // Rising zero crossings per second: the tone's frequency at the given rate.
    private fun frequency(samples: ShortArray, rate: Int) =
        (1 until samples.size).count { samples[it - 1] < 0 && samples[it] >= 0 } * rate.toDouble() / samples.size

    @Test
    fun fortyEightKilohertzBecomesSixteenWithTheToneKept() {
        val output = resample(tone(440.0, 48000, 1.0), 48000)
        assertEquals(16000, output.size)
        assertEquals(440.0, frequency(output, 16000), 2.0)
        assertEquals(10000.0 / Math.sqrt(2.0), rms(output, 800, 15200), 150.0)
    }

    @Test
    fun cdRateBecomesSixteenKilohertz() {
        val output = resample(tone(1000.0, 44100, 2.0), 44100)
        assertEquals(32000, output.size)
        assertEquals(1000.0, frequency(output, 16000), 2.0)
    }

    @Test
    fun tonesAboveTheNewNyquistFrequencyAreFilteredOut() {
        // 11 kHz would fold back to 5 kHz at 16 kHz without the low-pass.
        val output = resample(tone(11000.0, 48000, 0.5), 48000)
        assertTrue(rms(output, 400, 7600) < 0.02 * 10000)
    }

    @Test
    fun theSameRateFilterKeepsTheLevelAndReadsFirstSampleBeforeTheBuffer() {
        val input = ShortArray(100) { 1234 }
        val output = ShortArray(100)
        NativePcmFirKernel.filter(NativePcmFirKernel(), input, DoubleArray(16001) { 1.0 - it / 16000.0 * 0.5 }, output)
        assertTrue(output.drop(1).all { it == 1234.toShort() })
        // Output 0 averages the first sample (0 here) in with the buffer's first two.
        assertEquals((0.5 * 0 + 1234 + 0.5 * 1234) / 2.0, output[0].toDouble(), 0.5)
    }

    @Test
    fun chunksContinueWhereTheLastOneStopped() {
        val input = tone(300.0, 48000, 0.2)
        val whole = resample(input, 48000)
        val table = NativePcmFirKernel.lowPass(48000, 16000, 8)
        val kernel = NativePcmFirKernel()
        // The second chunk starts at input 4800 and output 1600, and carries enough history
        // (the last 100 input samples of the first) for the filter's reach.
        val second = ShortArray(whole.size - 1600)
        kernel.c(input.copyOfRange(4700, input.size), 4700L, table, input[4699], 1600L * 48000, 48000, 16000, second)
        assertEquals(whole.copyOfRange(1600, whole.size).toList(), second.toList())
    }
}
