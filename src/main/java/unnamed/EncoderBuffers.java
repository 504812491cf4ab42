/*
 * Keeps encoder frame dimensions, input and output ByteBuffers and a pending Future. done and
 * timestampUs are volatile, so a write on one thread is visible to readers on others. The
 * constructor hands itself, width and height to a native static method.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.nio.ByteBuffer;
import java.util.concurrent.Future;

public final class EncoderBuffers {
    public volatile boolean done;
    public int width;
    public int height;
    public ByteBuffer outputBuffer;
    public ByteBuffer inputBuffer;
    public volatile long timestampUs;
    public Future pendingFuture;

    public EncoderBuffers(int width, int height) {
        reportSignalnEPM5ohZYbBCv9KD(this, width, height);
    }
    
    private native static void reportSignalnEPM5ohZYbBCv9KD(Object obj, int objA, int objB);

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(726);
    }
}
