/*
 * Pairs a MediaCodec with a HandlerThread and stops work posted through its handler, waiting on
 * quitSignal until the handler side reports completion. The running flag and handler must be set
 * before shutdown can act. A static pool recycles vm objects across instances.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecRunner
{
    public final MediaCodec codec;
    public final iq0 quitSignal;
    public final HandlerThread thread;
    public um handler;
    public boolean running;
    public final AtomicReference pendingException;
    public static final ArrayDeque instancePool;
    public static final Object poolLock;

    public CodecRunner(final MediaCodec codec, final HandlerThread thread) {
        final iq0 quitSignal = new iq0();
        this.codec = codec;
        this.thread = thread;
        this.quitSignal = quitSignal;
        this.pendingException = (AtomicReference)new AtomicReference<Object>();
    }

    /**
     * Reuses the first pooled vm when there is one, or creates a new one, while locked on the pool
     * itself.
     */
    public static vm obtainInstance() {
        final ArrayDeque instancePool = CodecRunner.instancePool;
        synchronized (instancePool) {
            if (!instancePool.isEmpty()) {
                return (vm) instancePool.removeFirst();
            }
            return new vm();
        }
    }

    /**
     * Does nothing unless running. Otherwise it drops queued callbacks and messages, calls
     * quitSignal.b(), posts message 2 and then blocks until quitSignal.a is set. A null handler
     * throws NullPointerException. On interrupt, the thread's flag is restored and the exception
     * goes to ma6.k.
     */
    public final void shutdown() {
        if (this.running) {
            try {
                final Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacksAndMessages((Object)null);
                final iq0 quitSignal = this.quitSignal;
                quitSignal.b();
                final Handler handler2 = this.handler;
                handler2.getClass();
                handler2.obtainMessage(2).sendToTarget();
                synchronized (quitSignal) {
                    while (!quitSignal.a) {
                        quitSignal.wait();
                    }
                }
            }
            catch (final InterruptedException ex) {
                Thread.currentThread().interrupt();
                ma6.k(ex);
            }
        }
    }

    static {
        instancePool = new ArrayDeque();
        poolLock = new Object();
    }
}
