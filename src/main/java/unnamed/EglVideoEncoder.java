/*
 * Keeps the state for EGL rendering into an output Surface, while all behaviour runs in native
 * methods. The Java side only declares the state those methods share: EGL display, context and
 * surface handles, a SurfaceTexture and an input Surface, a HandlerThread, an ExecutorService, an
 * IdentityHashMap, lists, a ByteBuffer, and many int, long and boolean fields. The constructor
 * hands the output Surface and its size to a native initializer, and later instance calls work on
 * that state. The static methods need no instance.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.HandlerThread;
import android.view.Surface;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.concurrent.ExecutorService;

public final class EglVideoEncoder {

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1255);
    }

    // All state is read and written by the native methods.
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public ByteBuffer F;
    public ExecutorService G;
    public IdentityHashMap H;
    public ArrayList I;
    public int J;
    public boolean K;
    public int L;
    public long M;
    public long N;
    public int O;
    public int a;
    public int b;
    public EGLDisplay c;
    public EGLContext d;
    public EGLSurface e;
    public int f;
    public int g;
    public int h;
    public SurfaceTexture i;
    public Surface j;
    public Object k;
    public boolean l;
    public HandlerThread m;
    public ArrayList n;
    public ArrayList o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public int y;
    public int z;

    public EglVideoEncoder(Surface outputSurface, int w, int h) {
        // The shared string table goes through StringDecoder.decode before the native constructor
        // receives it, so this call has to come first.
        String[] strings = Strings.table;
        StringDecoder.decode(-1795637262927978L, strings);
        // Throws NullPointerException for a null outputSurface before any native state is created.
        outputSurface.getClass();
        // Width and height pass through unchanged; the Java side does no range check.
        recordEventddAkBAzN01Hns1(strings, this, outputSurface, w, h);
    }

    private static native void recordEventddAkBAzN01Hns1(Object strings, Object self, Object outputSurface, int w, int h);

    public final native void c();

    public final native ByteBuffer g(FrameBuffer buffer);

    public final native void f(float speed, int keyInterval);

    public static native boolean a(EncoderBuffers buffer);

    public static native void b(int type, int width, int height, int rotation, String reason);

    public final native boolean j(Frame frame, Options callback, long pts);

    public final native void k(FrameBuffer buffer, int trackIndex, int flags, int cts, ByteBuffer dataBuffer);

    public final native void i();

    public final native void m(int w, int h);
    public final native void n(Surface surface);
    public final native void l();
    public final native EncoderBuffers p(Request keyEvent, Options interceptor);

    public final native ByteBuffer h(FrameBuffer buffer);

    public final native void o();

    public static native int d(int width, int height, int frameIndex, int bufCount, int textureUnit, int recordingSize);

    public static native void e(int codec);
}
