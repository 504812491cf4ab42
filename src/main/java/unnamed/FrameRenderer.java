/*
 * Holds the state of a camera frame renderer: RenderScript allocations and launch options, image
 * filters, input and preview surfaces, a handler thread, references to the encoder, recorder and
 * camera, and atomic and volatile flags for status shared across threads. The constructor
 * null-checks its required arguments, applies the flag-driven defaults and hands everything to one
 * native routine. Every other operation is a native method, so the Java code here only declares
 * state and validates input.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.util.Size;
import android.view.Surface;

import com.pelnemex.super16.FrameMode;
import com.metrics.session.EventStore;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameRenderer {
    public RenderPipeline pipeline;
    public CameraSession session;
    public EncoderCore encoderCore;
    public ReentrantLock lock;
    public AtomicBoolean processing;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ImageFilter inputFilter;
    public ImageFilter overlayFilter;
    public ImageFilter outputFilter;
    public AtomicBoolean started;
    public AtomicBoolean cancelled;
    /**
     * The volatile flags are visible across threads without locking, and the Atomic fields allow
     * compare-and-set updates from several threads.
     */
    public volatile boolean destroyed;
    public Surface inputSurface;
    public Surface previewSurface;
    public Script.LaunchOptions launchOptions;
    public float scaleX;
    public float scaleY;
    public Script.LaunchOptions blurOptions;
    public Script.LaunchOptions blendOptions;
    public FrameTiming timing;
    public volatile boolean mirrored;
    public volatile boolean paused;
    public volatile boolean released;
    public FrameRecorder recorder;
    public AtomicBoolean initialized;
    public Size outputSize;
    public AtomicBoolean releaseRequested;
    public boolean recording;
    public AtomicInteger frameCounter;
    public boolean muted;
    public Camera2Controller camera;
    public FrameSink sink;
    public Bitmap overlayBitmap;
    public List frames;
    public Integer textureId;
    public EncoderSettings encoderSettings;
    public RenderScript renderScript;
    public Context context;
    /**
     * targetSize and frameMode are volatile, so a value written on one thread is seen by the
     * others without a lock.
     */
    public volatile Size targetSize;
    public volatile FrameMode frameMode;
    public RenderOptions options;
    public boolean useHardware;
    public Uri outputUri;
    public boolean rotated;
    public boolean sizeChanged;
    public Allocation scratchAllocation;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Allocation tempAllocation;
    public HandlerThread handlerThread;
    public Handler handler;
    public SurfaceRenderer renderer;
    public boolean stopped;

    static {
        // Runs once at class initialization, before any constructor.
        EventStore.collectTrace(121);
    }

    public FrameRenderer(Context context, Size size, Size targetSize, boolean flag, FrameMode frameMode, float scaleX,
            float scaleY, boolean recording, Uri outputUri, Camera2Controller camera, kotlin.jvm.functions.Function2 callback, FrameSink sink,
            Bitmap overlayBitmap, List frames, byte[] bitmapData, Integer textureId, EncoderSettings encoderSettings,
            FrameMetrics metrics, String debugTag, int flags) {
        FrameSink resolvedSink = sink;
        FrameSink defaultSink = FrameSink.DEFAULT;
        // Bit 0x2000 swaps the caller's sink for FrameSink.DEFAULT before the null check below, so
        // a null sink is accepted when that bit is set.
        if ((flags & 0x2000) != 0) {
            resolvedSink = defaultSink;
        }
        String[] strings = Strings.table;
        StringDecoder.decode(-1363331624716394L, strings);
        // getClass serves as a null check: a null context, size, targetSize, frameMode or resolved
        // sink throws NullPointerException before the native call.
        context.getClass();
        StringDecoder.decode(-1363348804585578L, strings);
        size.getClass();
        StringDecoder.decode(-1363400344193130L, strings);
        targetSize.getClass();
        StringDecoder.decode(-1363451883800682L, strings);
        frameMode.getClass();
        StringDecoder.decode(-1363494833473642L, strings);
        StringDecoder.decode(-1363597912688746L, strings);
        resolvedSink.getClass();
        // Bit 0x100000 drops debugTag. For the call below, flags = 0x100 | 0x400 passes recording
        // as 0 even when it is true, and passes outputUri as null. Bits 0x200 and 0x80 send 0 for
        // their slots, which otherwise always get 1.
        String resolvedTag = (flags & 0x100000) != 0 ? null : debugTag;
        // Each set bit in flags marks an argument that falls back to its default.
        observeMetricdacTx7CAvDQn(targetSize, this, (flags & 0x100) != 0 ? 0 : recording ? 1 : 0, strings,
                (flags & 0x40000) != 0 ? null : encoderSettings, (flags & 0x200) != 0 ? 0 : 1,
                (flags & 0x400) != 0 ? null : outputUri, (flags & 0x20000) != 0 ? null : textureId,
                (flags & 0x800) != 0 ? null : camera, frameMode, (flags & 0x80) != 0 ? 0 : 1,
                (flags & 0x8000) != 0 ? null : frames, resolvedSink, (flags & 0x4000) != 0 ? null : overlayBitmap,
                defaultSink, (flags & 0x10000) != 0 ? null : bitmapData, (flags & 0x80000) != 0 ? null : metrics,
                context, size, flag ? 1 : 0, frameMode, scaleX, scaleY, resolvedTag, callback);
    }

    public static native StartResult F(FrameRenderer renderer, Surface surface, boolean enabled,
            StartCallback callback, int mask);

    public static final native void b(FrameRenderer renderer, FrameMode mode, boolean enabled, Uri uri);

    /**
     * Receives every value after defaults are applied: booleans arrive as 1 or 0, frameMode
     * appears twice (as frameMode and as mode), and both the resolved sink and the default sink
     * are passed.
     */
    private static native void observeMetricdacTx7CAvDQn(Object targetSize, Object renderer, int recording,
            Object strings, Object encoderSettings, int enabledByDefault, Object outputUri, Object textureId,
            Object camera, Object frameMode, int activeByDefault, Object frames, Object sink, Object overlayBitmap,
            Object defaultSink, Object bitmapData, Object metrics, Object context, Object size, int flag,
            Object mode, float scaleX, float scaleY, Object debugTag, Object callback);

    public final native void A(List items, CompletionListener listener);

    public final native void B(boolean enabled, Runnable action);

    public final native void C(int value, ResultCallback callback);

    public final native void D(Surface surface);

    public final native void E(Surface surface);

    public final native void G(float x, float y, int value);

    public final native void H(FrameParams params);

    public final native void I(boolean enabled);

    public final native boolean a(FrameRequest request);

    public final native void c(FrameRequest request);

    public final native void d();

    public final native boolean e(boolean first, boolean second, ResultCallback callback);

    public final native RendererState f();

    public final native boolean g();

    public final native int h();

    public final native boolean i();

    public final native Size j();

    public final native boolean k();

    public final native String l();

    public final native void m(boolean enabled);

    public final native boolean n();

    public final native ModeChange o(FrameMode mode, boolean enabled);

    public final native boolean p(FrameRequest request);

    public final native void q(CameraSession session, Handler handler, FrameRequest request);

    public final native void r(TransformTarget target, float[] matrix);

    public final native void s(FrameListener listener);

    public final native boolean t(FrameMode mode);

    public final native boolean u(FrameRequest request, int value);

    public final native List v(EncoderSettings settings);

    public final native void w();

    public final native void x();

    public final native Object y(long timeout, kotlin.jvm.functions.Function2 callback);

    public final native void z(boolean enabled);
}
