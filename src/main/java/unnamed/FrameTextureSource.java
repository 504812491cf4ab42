/*
 * Keeps the state of a frame source built on a SurfaceTexture, a Surface, a HandlerThread and a
 * lock with a frame-available Condition, and implements FrameSource entirely through native
 * methods. The constructor forwards its arguments to a native routine, and every other operation
 * is native, so no Java code here reads or writes these fields.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.view.Surface;

import com.metrics.session.EventStore;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameTextureSource implements FrameSource {
    /**
     * Volatile, so a write from one thread is seen by other threads without a lock.
     */
    public volatile boolean stopped;
    public boolean paused;
    public boolean ready;
    public boolean updating;
    public int generation;
    public int pendingFrames;
    public int frameIndex;
    public HandlerThread handlerThread;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public FrameHandler handler;
    public Condition frameAvailable;
    public ResultCallback callback;
    public AtomicBoolean released;
    public ReentrantLock frameLock;

    static {
        // Runs once when the class is initialized, before the first instance is built.
        EventStore.collectTrace(118);
    }

    public FrameTextureSource(SurfaceTexture texture, boolean repeat, ResultCallback provider) {
        String[] strings = Strings.table;
        StringDecoder.decode(-1392868114810986L, strings);
        StringDecoder.decode(-1392932539320426L, strings);
        // Two pool entries are decoded before the call, and repeat is passed as 1 or 0.
        trackMetricVyr4SPxYeU(strings, this, texture, repeat ? 1 : 0, provider);
    }

    private static native void trackMetricVyr4SPxYeU(Object strings, Object source, Object texture, int repeat,
            Object provider);

    @Override
    public final native void a();

    @Override
    public final native int b();

    @Override
    public final native boolean c();

    @Override
    public final native boolean e(int textureId);

    @Override
    public final native int f(long presentationTimeUs);

    @Override
    public final native void g(ResultCallback callback);

    public final native void h(long timestamp);

    public final native boolean i();

    public final native void j(String name);
}
