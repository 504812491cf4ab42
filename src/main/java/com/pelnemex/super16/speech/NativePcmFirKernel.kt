/*
 * A polyphase FIR filter and resampler over 16-bit samples. The coefficients are one side of a
 * symmetric impulse response, tabulated phaseStep times per input sample out to radius input
 * samples (lowPass builds a windowed-sinc low-pass table). The position of each output sample is
 * kept as a numerator over the output rate, so every tap lands on a whole table index. The
 * companion's static init records a trace event and marks the kernel loaded; loadError stays null,
 * as nothing native is loaded. The filter helper runs a at one rate with a radius of one.
 */
package com.pelnemex.super16.speech

import com.metrics.session.EventStore
import unnamed.KernelCompanion

class NativePcmFirKernel {
    companion object {
        @JvmField
        val kernelCompanion: KernelCompanion? = null

        @JvmField
        var loaded: Boolean = false

        @JvmField
        var loadError: LinkageError? = null

        init {
            EventStore.collectTrace(1113)
            collectSessionqWLo0Jz4UXD()
        }

        // Runs the filter with 16 kHz in and out and a radius of one.
        @JvmStatic
        fun filter(kernel: NativePcmFirKernel, input: ShortArray?, coefficients: DoubleArray?, output: ShortArray?) {
            // Both the buffer offset and the output numerator are 0, and the first sample is zero.
            // Because of this, nothing from an earlier call carries into this one through these
            // arguments. The caller's output array is passed through to be written by native code.
            kernel.a(input, 0L, coefficients, 0.toShort(), 0L, 16000, 16000, 16000, 1, output)
        }

        // Table for c: one side of a Blackman-windowed sinc with its cutoff just under the lower
        // Nyquist frequency of the two rates, tabulated out to zeroCrossings lobes of the sinc.
        @JvmStatic
        fun lowPass(inputSampleRate: Int, outputSampleRate: Int, zeroCrossings: Int): DoubleArray {
            val phaseStep = phaseStep(inputSampleRate, outputSampleRate)
            // Cutoff in cycles per input sample; 0.45 leaves a transition band below Nyquist.
            val cutoff = 0.45 * minOf(inputSampleRate, outputSampleRate) / inputSampleRate
            val radius = Math.ceil(zeroCrossings / (2.0 * cutoff)).toInt()
            return DoubleArray(radius * phaseStep + 1) { k ->
                val x = k.toDouble() / phaseStep
                val t = x / radius
                val window = 0.42 + 0.5 * Math.cos(Math.PI * t) + 0.08 * Math.cos(2.0 * Math.PI * t)
                val arg = 2.0 * cutoff * x
                val sinc = if (k == 0) 1.0 else Math.sin(Math.PI * arg) / (Math.PI * arg)
                2.0 * cutoff * sinc * window
            }
        }

        // Phases per input sample that the output positions can take: outputRate / gcd(rates).
        @JvmStatic
        fun phaseStep(inputSampleRate: Int, outputSampleRate: Int): Int {
            var a = inputSampleRate
            var b = outputSampleRate
            while (b != 0) {
                val r = a % b
                a = b
                b = r
            }
            return outputSampleRate / a
        }

        @JvmStatic
        private fun collectSessionqWLo0Jz4UXD() {
            // The kernel is Kotlin; there is no library to load.
            loaded = true
        }
    }

    /**
     * Writes output.size samples. Output k sits at input position (nextOutputNumerator + k *
     * inputSampleRate) / outputSampleRate, counted in the stream whose sample bufferStartIndex is
     * input[0]. Samples before the buffer read as firstSample, samples past its end repeat the last
     * one. Each output is the tap sum divided by the sum of the taps used, so the gain at DC is one.
     */
    private fun a(
        input: ShortArray?,
        bufferStartIndex: Long,
        coefficients: DoubleArray?,
        firstSample: Short,
        nextOutputNumerator: Long,
        inputSampleRate: Int,
        outputSampleRate: Int,
        phaseStep: Int,
        radius: Int,
        output: ShortArray?,
    ) {
        val samples = input ?: return
        val table = coefficients ?: return
        val out = output ?: return
        val span = radius.toLong() * outputSampleRate
        for (k in out.indices) {
            val numerator = nextOutputNumerator + k.toLong() * inputSampleRate
            val first = Math.floorDiv(numerator - span + outputSampleRate - 1, outputSampleRate.toLong())
            val last = Math.floorDiv(numerator + span, outputSampleRate.toLong())
            var sum = 0.0
            var weight = 0.0
            for (i in first..last) {
                val index = (Math.abs(i * outputSampleRate - numerator) * phaseStep / outputSampleRate).toInt()
                if (index >= table.size) continue
                val at = i - bufferStartIndex
                val x = when {
                    at < 0 -> firstSample.toInt()
                    samples.isEmpty() -> 0
                    at >= samples.size -> samples[samples.size - 1].toInt()
                    else -> samples[at.toInt()].toInt()
                }
                sum += x * table[index]
                weight += table[index]
            }
            val y = if (Math.abs(weight) > 1e-9) sum / weight else sum
            out[k] = Math.round(y).coerceIn(Short.MIN_VALUE.toLong(), Short.MAX_VALUE.toLong()).toInt().toShort()
        }
    }

    // Resamples with a table from lowPass for the same two rates; its radius follows from the
    // table's length.
    fun c(
        input: ShortArray?,
        bufferStartIndex: Long,
        coefficients: DoubleArray?,
        firstSample: Short,
        nextOutputNumerator: Long,
        inputSampleRate: Int,
        outputSampleRate: Int,
        output: ShortArray?,
    ) {
        val table = coefficients ?: return
        val phaseStep = phaseStep(inputSampleRate, outputSampleRate)
        a(input, bufferStartIndex, table, firstSample, nextOutputNumerator, inputSampleRate,
            outputSampleRate, phaseStep, (table.size - 1) / phaseStep, output)
    }
}
