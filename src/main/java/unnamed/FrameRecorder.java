/*
 * Holds the whole state of a camera recording pipeline in public fields: shader program and handle
 * integers, framebuffers, camera and audio sources, encoder settings, crop and viewport bounds,
 * and frame bookkeeping. Loading the class runs EventStore.collectTrace(129) and then the
 * reportMetric hook, once, before any instance exists. The constructor runs a fixed series of
 * decode calls on the shared string table, then hands that array and every constructor argument
 * to one routine that stores them. FrameRenderer hands it every frame with the film look (G): the
 * frame goes to the recording that runs in the capture session (VideoRecorder) and to a photo that
 * was asked for, which Q saves as a JPEG. Every other operation is a native method; the other Java
 * logic is applyWithDefaults, a thin forwarder to q.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.pelnemex.super16.FrameMode;
import com.metrics.session.EventStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameRecorder {
    /**
     * Static, so one array is shared by every instance and every thread, with no synchronization
     * around it.
     */
    public static byte[] scratchBytes;
    /**
     * Volatile statics: a write on one thread is visible to all other threads at once, but a
     * read-modify-write such as incrementing sessionCounter is not atomic and needs outside
     * locking to stay consistent.
     */
    public static volatile boolean flagReady;
    public static volatile int sessionCounter;
    /**
     * Weak references do not keep their referents from being garbage collected, so get() can
     * return null after collection and every reader must check for that.
     */
    public static volatile WeakReference sessionRef;
    public static volatile WeakReference recorderRef;
    /**
     * Unlike the flags above, these statics are not volatile, so a write on one thread is only
     * reliably seen on another when both threads go through a common lock or other happens-before
     * edge.
     */
    public static boolean paused;
    public static boolean released;
    /**
     * The int fields ending in Handle are grouped by prefix with the program fields (mainProgram,
     * blurProgram, copyProgram, overlayProgram, maskProgram), so a handle should be read only
     * alongside the program that shares its prefix.
     */
    public int mainAspectHandle;
    public Bitmap thumbnail;
    public RenderTarget blurTarget;
    public int mainTimeHandle;
    public BitmapSource bitmapSource;
    public RenderTarget outputTarget;
    public int blurProgram;
    public boolean mirrored;
    public int bufferCount;
    public int blurPositionHandle;
    public float scaleX;
    public float[] colorMatrix;
    public int blurTexCoordHandle;
    public float scaleY;
    /**
     * Volatile, so a release recorded on one thread is seen by a thread polling this flag without
     * holding renderLock.
     */
    public volatile boolean surfaceReleased;
    public int blurTextureHandle;
    public FloatBuffer vertexBuffer;
    public EncoderSession encoderSession;
    public int blurDirectionHandle;
    public FloatBuffer texCoordBuffer;
    public int tileWidth;
    public int blurRadiusHandle;
    public FloatBuffer overlayBuffer;
    public int tileHeight;
    public int copyProgram;
    public FloatBuffer maskBuffer;
    public int[] textureIds;
    public int copyPositionHandle;
    public LookupTable lookupTable;
    public CameraSource secondaryCamera;
    public int copyTexCoordHandle;
    public OverlayPass overlayPass;
    public int zoomLevel;
    public int copyTextureHandle;
    public FramebufferPool framebufferPool;
    public FrameRequest currentRequest;
    public int copyMvpMatrixHandle;
    public PreviewPass previewPass;
    public FrameRequest pendingRequest;
    public boolean programsLinked;
    public CropPass cropPass;
    public FrameRequest lastRequest;
    public int overlayProgram;
    public OutputPass outputPass;
    /**
     * Raw ArrayList and raw map types carry no element type, so the compiler does not check what
     * is stored in them and every read needs a cast.
     */
    public ArrayList completedFrames;
    public int overlayPositionHandle;
    public boolean ready;
    public boolean dirty;
    public int overlayTexCoordHandle;
    public EncoderInput encoderInput;
    public int pendingCount;
    public int overlayTextureHandle;
    public int encoderTextureId;
    /**
     * HashMap is not thread-safe, so concurrent writers to parameterMap or textureMap must share a
     * lock such as renderLock.
     */
    public HashMap parameterMap;
    public int overlayAlphaHandle;
    public float[] transformMatrix;
    public int stateCode;
    public int maskProgram;
    public int frameIndex;
    public HashMap textureMap;
    public int maskPositionHandle;
    public volatile boolean stopRequested;
    public Handler handler;
    public int maskTexCoordHandle;
    public int rotation;
    public FrameListener frameListener;
    public int maskTextureHandle;
    public byte[] headerBytes;
    public ParseContext parseContext;
    public int maskColorHandle;
    public FilterSettings filterSettings;
    public boolean enableAudio;
    public int cameraTextureId;
    public int outputWidth;
    /**
     * LinkedHashMap iterates in insertion order, unlike the HashMap fields, so code that depends
     * on entry order must use this map.
     */
    public LinkedHashMap orderedMap;
    public int lutTextureId;
    public int outputHeight;
    public FrameRequest activeRequest;
    public CameraSource cameraSource;
    public int grainTextureId;
    public AudioCapture audioCapture;
    public CaptureSpec captureSpec;
    public boolean started;
    public int overlayTextureId;
    public String codecName;
    public List targets;
    public boolean hdr;
    public int maskTextureId;
    public int frameWidth;
    public int pixelFormat;
    public boolean autoExposure;
    public int frameBufferId;
    public int frameHeight;
    public MethodRef frameCallback;
    public CaptureSession captureSession;
    public int frameBufferTextureId;
    public FloatBuffer colorBuffer;
    public int[] frameTimes;
    public GlContext glContext;
    public int blurFrameBufferId;
    public FloatBuffer alphaBuffer;
    public int jpegQuality;
    public ShaderLibrary shaderLibrary;
    public int blurFrameBufferTextureId;
    public FloatBuffer indexBuffer;
    public int fps;
    public ArrayList pendingFrames;
    public int outputFrameBufferId;
    public FloatBuffer cropVertexBuffer;
    public boolean autoFocus;
    public int mainProgram;
    public int outputFrameBufferTextureId;
    public float progress;
    public boolean autoWhiteBalance;
    public int mainPositionHandle;
    public int surfaceWidth;
    public SurfaceTexture previewTexture;
    public FrameSlot frontSlot;
    public int mainTexCoordHandle;
    public int surfaceHeight;
    public SurfaceTexture overlayTexture;
    public FrameSlot backSlot;
    public int mainMvpMatrixHandle;
    public int viewportX;
    public int previewWidth;
    public boolean lowLightMode;
    public int mainTexMatrixHandle;
    public int viewportY;
    public int previewHeight;
    public long lastFrameTime;
    public int mainTextureHandle;
    public int viewportWidth;
    public FrameMode frameMode;
    /**
     * AtomicInteger allows increments and reads from several threads without taking renderLock.
     */
    public AtomicInteger frameCounter;
    public int mainLutHandle;
    public int viewportHeight;
    public Clock clock;
    public int codecId;
    public int mainGrainHandle;
    public int cropLeft;
    public boolean recording;
    public int bitrateMode;
    public int mainGrainScaleHandle;
    public int cropTop;
    /**
     * A single java.util.Random instance is safe to share across threads but not suited to
     * security uses; when seeded, its sequence repeats exactly.
     */
    public Random random;
    public int timingMode;
    public int mainSeedHandle;
    public int cropRight;
    public long startTimeNanos;
    /**
     * Volatile status fields: the latest written value is visible across threads, but a pair of
     * them can be observed mid-update, since writes to two fields are not atomic together.
     */
    public volatile int lastError;
    public int mainStrengthHandle;
    public int cropBottom;
    public volatile int sessionState;
    public int mainVignetteHandle;
    public FloatBuffer quadVertexBuffer;
    /**
     * Reentrant, so a thread already holding it may lock again; each lock() must be matched by an
     * unlock() on the same thread, or other threads block forever.
     */
    public ReentrantLock renderLock;
    public int mainExposureHandle;
    public float[] mvpMatrix;
    public volatile boolean closing;
    public int mainContrastHandle;
    public Size previewSize;
    public volatile boolean active;
    public int mainSaturationHandle;
    public int previewRotation;
    public int bitRate;
    public int mainTemperatureHandle;
    public Size outputSize;
    public int sampleRate;
    public int mainTintHandle;
    public Bitmap overlayBitmap;
    public int channelCount;
    public int mainResolutionHandle;
    public byte[] lutData;
    public RenderTarget mainTarget;

    static {
        // Runs on first use of the class, before any constructor or static method, and always in
        // this order: the trace call, then the report hook.
        EventStore.collectTrace(129);
        reportMetricCpGDacpkhyQsM();
    }

    // Calls q, substituting false for the first argument when bit 0 of mask is set.
    public static void applyWithDefaults(FrameRecorder recorder, boolean first, int mask) {
        // With mask 1, applyWithDefaults(r, true, 1) calls r.q(false, false); with mask 0 or 2 it
        // calls r.q(true, false). Bits of mask other than bit 0 have no effect, and q's second
        // argument is always false here.
        recorder.q((mask & 1) != 0 ? false : first, false);
    }

    /**
     * The boolean flags mirrored, started, hdr and autoExposure reach the initializer as 1
     * or 0. The arrays, bitmaps and list are handed over as the caller's own objects, with no copy
     * made here.
     */
    public FrameRecorder(byte[] data, Bitmap thumbnail, Size size, boolean mirrored, float scaleX, float scaleY,
            FrameMode frameMode, Clock clock, CameraSource cameraSource, CameraSource secondaryCamera, List targets,
            Bitmap overlayBitmap, byte[] headerBytes, boolean started, boolean hdr, boolean autoExposure,
            CaptureSession captureSession) {
        // The array reference is fetched once and used for all the decode calls and for the
        // initializer. They therefore all operate on the same shared static array, and the decode
        // calls always finish before the initializer starts.
        String[] strings = Strings.table;
        StringDecoder.decode(-1421532726544490L, strings);
        StringDecoder.decode(-1421640100726890L, strings);
        StringDecoder.decode(-1421687345367146L, strings);
        StringDecoder.decode(-1421730295040106L, strings);
        StringDecoder.decode(-1421777539680362L, strings);
        StringDecoder.decode(-1421872028960874L, strings);
        StringDecoder.decode(-1422013762881642L, strings);
        StringDecoder.decode(-1422052417587306L, strings);
        observeSamplefovGWLDGr1Hng(size, headerBytes, strings, this, data, thumbnail, mirrored ? 1 : 0, scaleX,
                scaleY, frameMode, clock, cameraSource, secondaryCamera, targets, overlayBitmap, started ? 1 : 0,
                hdr ? 1 : 0, autoExposure ? 1 : 0, captureSession);
    }

    /**
     * Static natives need no instance and so can be called before any FrameRecorder is
     * constructed.
     */
    public static native void b(boolean enabled);

    public static native String c(FrameMode mode);

    public static native void f(int value);

    /**
     * Every object parameter is typed Object, so the compiler cannot catch arguments passed in the
     * wrong order. A mix-up in the constructor's long argument list would only show at run time,
     * if at all. Stores the arguments (data is the look-up table's bytes, size the frames' size)
     * and sets up the lock, the frame counter, the JPEG quality and the main-thread handler that
     * the photo's listener hears on. strings is not kept.
     */
    private static void observeSamplefovGWLDGr1Hng(Object size, Object headerBytes, Object strings,
            Object recorder, Object data, Object thumbnail, int mirrored, float scaleX, float scaleY,
            Object frameMode, Object clock, Object cameraSource, Object secondaryCamera, Object targets,
            Object overlayBitmap, int started, int hdr, int autoExposure, Object captureSession) {
        FrameRecorder self = (FrameRecorder) recorder;
        self.outputSize = (Size) size;
        if (self.outputSize != null) {
            self.outputWidth = self.outputSize.getWidth();
            self.outputHeight = self.outputSize.getHeight();
        }
        self.headerBytes = (byte[]) headerBytes;
        self.lutData = (byte[]) data;
        self.thumbnail = (Bitmap) thumbnail;
        self.mirrored = mirrored != 0;
        self.scaleX = scaleX;
        self.scaleY = scaleY;
        self.frameMode = (FrameMode) frameMode;
        self.clock = (Clock) clock;
        self.cameraSource = (CameraSource) cameraSource;
        self.secondaryCamera = (CameraSource) secondaryCamera;
        self.targets = (List) targets;
        self.overlayBitmap = (Bitmap) overlayBitmap;
        self.started = started != 0;
        self.hdr = hdr != 0;
        self.autoExposure = autoExposure != 0;
        self.captureSession = (CaptureSession) captureSession;
        self.renderLock = new ReentrantLock();
        self.frameCounter = new AtomicInteger();
        self.jpegQuality = 95;
        self.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Private, so within this class it is reachable only from the static initializer above. The
     * static fields keep the values that they are declared with: there is nothing to report.
     */
    private static void reportMetricCpGDacpkhyQsM() {
    }

    public static native int y();

    /**
     * The instance methods from here on are final, and most are native: subclasses cannot override them, and
     * calling one before its native library is loaded throws UnsatisfiedLinkError.
     */
    public final Size A() {
        // The size of the recordings and photos: the frames' size less the sides that scaleX and
        // scaleY cut off (where the camera's frame is wider or taller than the frame mode's
        // picture), in even pixels, as encoders take them.
        return new Size(Math.max(2, Math.round(outputWidth / Math.max(1f, scaleX)) / 2 * 2),
                Math.max(2, Math.round(outputHeight / Math.max(1f, scaleY)) / 2 * 2));
    }

    /** The middle of a frame at the size of the recordings and photos (A), or the frame itself at that size. */
    private FrameRequest picture(FrameRequest request) {
        Size size = A();
        int width = Math.min(size.getWidth(), request.width);
        int height = Math.min(size.getHeight(), request.height);
        if (width == request.width && height == request.height) {
            return request;
        }
        FrameRequest picture = new FrameRequest();
        picture.width = width;
        picture.height = height;
        picture.frameIndex = request.frameIndex;
        picture.pixels = new int[width * height];
        int left = (request.width - width) / 2;
        int top = (request.height - height) / 2;
        for (int y = 0; y < height; y++) {
            System.arraycopy(request.pixels, (top + y) * request.width + left, picture.pixels, y * width, width);
        }
        return picture;
    }

    /**
     * B, C and D all take the same ListenerHandle type. B also takes a Handler, ParseContext and
     * FrameListener, the same types as the handler, parseContext and frameListener fields.
     */
    public final native void B(ListenerHandle listenerHandle, Handler handler, ParseContext parseContext,
            FrameListener frameListener);

    public final native void C(ListenerHandle listenerHandle);

    public final native boolean D(ListenerHandle listenerHandle);

    public final native void E(List frames, int first, int second, int third, MethodRef callback, Handler handler);

    public final native boolean F(FrameMode mode);

    /**
     * Takes a frame with the film look (on the renderer's thread): a photo that was asked for is
     * saved from it (Q), and while a recording runs, a copy goes to its encoder; both keep the
     * frame's picture (A). The first frame of a recording becomes the thumbnail.
     */
    public final void G(FrameRequest request) {
        frameCounter.incrementAndGet();
        CaptureSpec photo = captureSession.photo;
        if (photo != null || captureSession.recorder != null) {
            request = picture(request);
        }
        if (photo != null) {
            captureSession.photo = null;
            Q(request, photo);
        }
        VideoRecorder videoRecorder = captureSession.recorder;
        boolean wasRecording = recording;
        recording = videoRecorder != null && videoRecorder.d();
        if (recording) {
            if (!wasRecording) {
                thumbnail = thumbnailOf(request);
            }
            long now = System.nanoTime();
            videoRecorder.currentFrame = new VideoFrame(request.pixels.clone(), request.width, request.height, now);
            videoRecorder.n(now);
        }
    }

    /** The frame, a quarter of its size at most 320 pixels wide, as a bitmap for the thumbnail. */
    private static Bitmap thumbnailOf(FrameRequest request) {
        Bitmap frame = Bitmap.createBitmap(request.pixels, request.width, request.height, Bitmap.Config.ARGB_8888);
        int width = Math.min(320, request.width);
        int height = Math.max(1, request.height * width / request.width);
        return Bitmap.createScaledBitmap(frame, width, height, true);
    }

    public final native int H(int value);

    public final native FrameRequest I(FrameMode mode, Handler handler, RequestCallback callback);

    public final native void J(Bitmap bitmap);

    public final native boolean K();

    public final native void L(FrameRequest request);

    public final native void M(FrameRequest request);

    public final native void N(FrameRequest request);

    public final native boolean O(Size size);

    public final native int P(String codecName);

    /**
     * Saves the frame as a JPEG into spec's file and makes it the thumbnail; spec's listener hears
     * on the main thread that the file is written, or why it failed (the file is then deleted).
     * Returns the file's path, or null on failure.
     */
    public final String Q(FrameRequest request, CaptureSpec spec) {
        Bitmap frame = Bitmap.createBitmap(request.pixels, request.width, request.height, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(spec.file)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) {
                throw new IOException("JPEG");
            }
        } catch (IOException e) {
            spec.file.delete();
            handler.post(() -> spec.listener.onFailed(e));
            return null;
        }
        thumbnail = thumbnailOf(request);
        handler.post(() -> spec.listener.onFinished(spec.file));
        return spec.file.getPath();
    }

    /**
     * timestamp is a boxed Long, so callers may pass null here, unlike a primitive long parameter.
     */
    public final native boolean R(Long timestamp, int first, int second);

    public final native void S();

    /**
     * Returns a raw ArrayList, so callers must cast its elements.
     */
    public final native ArrayList T();

    public final native void U(FrameRequest request, Target target);

    public final native void V(int value);

    public final native FrameRequest W(FrameMode mode);

    public final native void X();

    public final native void Y(FrameMode mode);

    public final native void Z(FrameRequest request);

    public final native void a();

    public final native void a0();

    public final native void b0(FrameRequest request, CaptureSpec spec);

    public final native void c0();

    public final native int d(Target first, Target second);

    public final native void d0();

    public final native void e(FrameRequest request);

    public final native void e0(Target target);

    public final native boolean f0(FrameRequest request);

    public final native void g();

    public final native void g0(FrameMode mode, String name, EncoderOptions options);

    public final native void h(FrameRequest request, boolean flag);

    public final native boolean h0(FrameRequest request);

    public final native void i();

    public final native void i0();

    public final native int j(int value, int limit);

    public final native List j0();

    /**
     * Takes integer width and height plus four float edges, the same left/top/right/bottom layout
     * as the int crop fields.
     */
    public final native int k(int width, int height, float left, float top, float right, float bottom);

    public final native void k0(FrameRequest request, Handler handler, ParseContext parseContext);

    public final native void l();

    public final native boolean l0();

    public final native void m();

    public final native int m0();

    public final native void n();

    public final native void n0(int first, int second);

    public final native int o();

    public final native void o0(Long timestamp, long value);

    public final native int p(int value);

    /**
     * The target of applyWithDefaults; callers going through that helper always pass false as
     * second.
     */
    public final native void q(boolean first, boolean second);

    public final native void s(int first, int second);

    public final native void t(int first, int second);

    public final native void u();

    public final native boolean v(boolean first, boolean second);

    public final native boolean w();

    public final native SessionInfo x();

    public final native float z();
}
