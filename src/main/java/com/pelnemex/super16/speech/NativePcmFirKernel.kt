/*
 * Passes 16-bit sample arrays, double coefficient arrays and rate arguments to native routines.
 * The companion's static init records a trace event and runs native setup once, when the class
 * loads. The loaded and loadError fields are plain statics that the Kotlin code never writes. The
 * filter helper is the only Kotlin caller of the private native routine, and it fixes every offset
 * and rate argument.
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

        @JvmStatic
        private external fun collectSessionqWLo0Jz4UXD()
    }

    private external fun a(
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
    )

    external fun c(
        input: ShortArray?,
        bufferStartIndex: Long,
        coefficients: DoubleArray?,
        firstSample: Short,
        nextOutputNumerator: Long,
        inputSampleRate: Int,
        outputSampleRate: Int,
        output: ShortArray?,
    )
}
