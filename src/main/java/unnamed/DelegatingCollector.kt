/*
 * Forwards every value of a flow into another collector, with the collect step written as a
 * hand-built suspend state machine. The first constructor stores the upstream and id directly; the
 * second fixes the id at 23 and passes the upstream to a native call instead of setting the field.
 */
package unnamed

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4

import kotlin.coroutines.Continuation

class DelegatingCollector : ua2 {

    @JvmField val upstreamById: Int
    @JvmField var upstream: ua2? = null

    constructor(upstream: ua2, upstreamById: Int) {
        this.upstreamById = upstreamById
        this.upstream = upstream
    }

    constructor(upstream: ua2, marker: dz5) {
        upstreamById = 23
        trackEventLGUWdHxUfG1(this, upstream)
    }

    /**
     * Emits every value of [flow] into [upstream].
     */
    fun collectAndForward(flow: sa2, continuation: Continuation<Any?>): Any? {
        // A set high bit in c marks a frame being resumed, so the bit is cleared and the frame
        // reused; otherwise a new frame wraps the caller's continuation.
        val frame: yb2
        if (continuation is yb2 && (continuation.c and Int.MIN_VALUE) != 0) {
            continuation.c -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = yb2(this, continuation)
        }
        val result = frame.a
        // State 0 starts the collection and state 1 resumes after a suspension; both end by
        // returning x37.a.
        when (frame.c) {
            0 -> {
                d21.N(result)
                // The state is set to 1 before the call, so a later resume enters the completion
                // branch.
                frame.c = 1
                val outcome = oy2.v(upstream, flow, frame)
                val suspended = ww0.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> d21.N(result)
            else -> {
                i14.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return x37.a
    }

    private external fun b(value: Any?, continuation: Continuation<Any?>): Any?

    override external fun emit(value: Any?, continuation: Continuation<Any?>): Any?

    companion object {
        init {
            EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(63)
        }

        @JvmStatic
        private external fun trackEventLGUWdHxUfG1(target: Any?, collector: Any?)
    }
}
