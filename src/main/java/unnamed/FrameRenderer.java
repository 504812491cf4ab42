/*
 * Holds the state of a camera frame renderer: RenderScript allocations and launch options, image
 * filters, input and preview surfaces, a handler thread, references to the encoder, recorder and
 * camera, and atomic and volatile flags for status shared across threads. The constructor
 * null-checks its required arguments, applies the flag-driven defaults and hands everything to one
 * routine that stores them and opens the input: an ImageReader whose surface the camera streams
 * into. Without RenderScript, the film look is a software pass on ARGB pixels: H sets the look, c
 * applies it to a frame, a draws a frame onto the preview surface that D sets and E gives back,
 * p does both for each camera frame and hands the frame to the recorder (for videos and photos),
 * and x releases. The other operations are still native methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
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

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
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
    /** The look that c applies; H replaces it, and the next frame uses the new values. */
    public volatile FrameParams params;
    /** The input: the camera streams into its surface (inputSurface), in YUV_420_888. */
    public ImageReader imageReader;
    /** The frame converted from YUV, reused from frame to frame on the handler thread. */
    public int[] framePixels;
    /** The frame that a draws, reused while the size stays. */
    public Bitmap frameBitmap;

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
     * are passed. The arguments that no field holds (strings, enabledByDefault, activeByDefault,
     * defaultSink, bitmapData, metrics, debugTag, callback) are not kept. size is the size of the
     * camera's frames, kept as outputSize; flag is kept as mirrored.
     */
    private static void observeMetricdacTx7CAvDQn(Object targetSize, Object renderer, int recording,
            Object strings, Object encoderSettings, int enabledByDefault, Object outputUri, Object textureId,
            Object camera, Object frameMode, int activeByDefault, Object frames, Object sink, Object overlayBitmap,
            Object defaultSink, Object bitmapData, Object metrics, Object context, Object size, int flag,
            Object mode, float scaleX, float scaleY, Object debugTag, Object callback) {
        FrameRenderer self = (FrameRenderer) renderer;
        self.targetSize = (Size) targetSize;
        self.recording = recording != 0;
        self.encoderSettings = (EncoderSettings) encoderSettings;
        self.outputUri = (Uri) outputUri;
        self.textureId = (Integer) textureId;
        self.camera = (Camera2Controller) camera;
        self.frameMode = (FrameMode) frameMode;
        self.frames = (List) frames;
        self.sink = (FrameSink) sink;
        self.overlayBitmap = (Bitmap) overlayBitmap;
        self.context = (Context) context;
        self.outputSize = (Size) size;
        self.mirrored = flag != 0;
        self.scaleX = scaleX;
        self.scaleY = scaleY;
        self.params = new FrameParams();
        // Takes the frames with the look for the recordings and photos of the capture session.
        self.recorder = new FrameRecorder(null, null, self.outputSize, self.mirrored, scaleX, scaleY, self.frameMode,
                null, null, null, null, null, null, false, false, false, new CaptureSession());
        self.lock = new ReentrantLock();
        self.processing = new AtomicBoolean();
        self.started = new AtomicBoolean();
        self.cancelled = new AtomicBoolean();
        self.initialized = new AtomicBoolean();
        self.releaseRequested = new AtomicBoolean();
        self.frameCounter = new AtomicInteger();
        self.handlerThread = new HandlerThread("FrameRenderer");
        self.handlerThread.start();
        self.handler = new Handler(self.handlerThread.getLooper());
        // Frames arrive, are converted, get the look and are drawn on the handler thread.
        self.imageReader = ImageReader.newInstance(self.outputSize.getWidth(), self.outputSize.getHeight(),
                ImageFormat.YUV_420_888, 2);
        self.imageReader.setOnImageAvailableListener(self::renderNext, self.handler);
        self.inputSurface = self.imageReader.getSurface();
    }

    /** Takes the newest camera frame, gives it the look and draws it on the preview surface. */
    private void renderNext(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            FrameRequest request = new FrameRequest();
            request.width = image.getWidth();
            request.height = image.getHeight();
            if (framePixels == null || framePixels.length != request.width * request.height) {
                framePixels = new int[request.width * request.height];
            }
            request.pixels = framePixels;
            request.frameIndex = frameCounter.getAndIncrement();
            yuvToArgb(image, request.pixels);
            p(request);
        } finally {
            image.close();
        }
    }

    /** Converts a YUV_420_888 image (full range, as cameras give it) to ARGB pixels. */
    private static void yuvToArgb(Image image, int[] out) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yPlane = planes[0].getBuffer();
        ByteBuffer uPlane = planes[1].getBuffer();
        ByteBuffer vPlane = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        // U and V share their strides in YUV_420_888.
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        int width = image.getWidth();
        int height = image.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = yPlane.get(y * yRowStride + x * yPixelStride) & 0xff;
                int uv = (y / 2) * uvRowStride + (x / 2) * uvPixelStride;
                int u = (uPlane.get(uv) & 0xff) - 128;
                int v = (vPlane.get(uv) & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344136f * u - 0.714136f * v);
                int b = clamp(luma + 1.772f * u);
                out[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    private static int clamp(float value) {
        return value < 0f ? 0 : value > 255f ? 255 : (int) value;
    }

    public final native void A(List items, CompletionListener listener);

    public final native void B(boolean enabled, Runnable action);

    public final native void C(int value, ResultCallback callback);

    /** Sets the preview surface: from now on each frame is drawn there (null: nowhere). */
    public final void D(Surface surface) {
        lock.lock();
        try {
            previewSurface = surface;
        } finally {
            lock.unlock();
        }
    }

    /** Gives a preview surface back (it is going away): if frames are drawn there, they stop. */
    public final void E(Surface surface) {
        lock.lock();
        try {
            if (previewSurface == surface) {
                previewSurface = null;
            }
        } finally {
            lock.unlock();
        }
    }

    public final native void G(float x, float y, int value);

    /** Sets the look; the next frame that c works on uses it. */
    public final void H(FrameParams params) {
        this.params = params;
    }

    public final native void I(boolean enabled);

    /**
     * Draws the frame onto the preview surface, filling it, scaled by scaleX and scaleY about its
     * centre, and turned a quarter when rotated is set. Returns false when there is no preview surface to draw on or the renderer is released.
     */
    public final boolean a(FrameRequest request) {
        lock.lock();
        try {
            Surface target = previewSurface;
            if (released || target == null || !target.isValid()) {
                return false;
            }
            if (frameBitmap == null || frameBitmap.getWidth() != request.width
                    || frameBitmap.getHeight() != request.height) {
                frameBitmap = Bitmap.createBitmap(request.width, request.height, Bitmap.Config.ARGB_8888);
            }
            frameBitmap.setPixels(request.pixels, 0, request.width, 0, 0, request.width, request.height);
            Canvas canvas = target.lockCanvas(null);
            try {
                float width = canvas.getWidth();
                float height = canvas.getHeight();
                canvas.scale(scaleX, scaleY, width / 2f, height / 2f);
                if (rotated) {
                    // A sensor turned a quarter from the screen: the frame is turned upright, and
                    // fills the surface with its sides swapped.
                    canvas.rotate(90f, width / 2f, height / 2f);
                    float left = (width - height) / 2f;
                    float top = (height - width) / 2f;
                    canvas.drawBitmap(frameBitmap, null, new RectF(left, top, left + height, top + width), null);
                } else {
                    canvas.drawBitmap(frameBitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                }
            } finally {
                target.unlockCanvasAndPost(canvas);
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Applies the current look (params) and the frame mode's film-frame mask to the frame's
     * pixels, in place. Every random value comes from the frame index, so one frame with one look
     * always comes out the same. In order: jitter shifts the frame up or down by up to jitterLevel
     * pixels; blur box-blurs; the tone curve maps each channel; temperature and tint scale the channels and flicker the brightness;
     * vignette darkens with the distance from the centre; the light leak adds a warm glow from the
     * left edge; scratches are thin vertical lines of the scratch colour; grain adds noise; modes
     * with a video frame turn black outside a rounded window.
     */
    public final void c(FrameRequest request) {
        FrameParams look = params;
        int[] pixels = request.pixels;
        int width = request.width;
        int height = request.height;
        Random random = new Random(request.frameIndex);

        int offset = look.jitterLevel > 0 ? random.nextInt(2 * look.jitterLevel + 1) - look.jitterLevel : 0;
        offset = Math.max(-height, Math.min(height, offset));
        if (offset > 0) {
            System.arraycopy(pixels, 0, pixels, offset * width, (height - offset) * width);
            Arrays.fill(pixels, 0, offset * width, 0xff000000);
        } else if (offset < 0) {
            System.arraycopy(pixels, -offset * width, pixels, 0, (height + offset) * width);
            Arrays.fill(pixels, (height + offset) * width, height * width, 0xff000000);
        }
        if (look.blur > 1) {
            int[] temp = new int[width * height];
            blurLines(pixels, temp, width, height, look.blur - 1, 1, width);
            blurLines(temp, pixels, height, width, look.blur - 1, width, 1);
        }

        // Temperature: the colour of a black body at that temperature (white at 6600 K) scales the
        // channels. Tint takes green away (positive) or adds it (negative), up to a fifth.
        float kelvin = Math.max(look.temperature, 100) / 100f;
        float redLight = kelvin <= 66f ? 255f : 329.698727446f * (float) Math.pow(kelvin - 60f, -0.1332047592);
        float greenLight = kelvin <= 66f ? 99.4708025861f * (float) Math.log(kelvin) - 161.1195681661f
                : 288.1221695283f * (float) Math.pow(kelvin - 60f, -0.0755148492);
        float blueLight = kelvin >= 66f ? 255f
                : kelvin <= 19f ? 0f : 138.5177312231f * (float) Math.log(kelvin - 10f) - 305.0447927307f;
        float flicker = 1f + (random.nextFloat() * 2f - 1f) * look.expFlickerLevel / 100f;
        float redGain = clamp(redLight) / 255f * flicker;
        float greenGain = clamp(greenLight) / 255f * (1f - look.tint / 500f) * flicker;
        float blueGain = clamp(blueLight) / 255f * flicker;

        // Up to four scratches a frame, each with the chance 1 - verticalScratch.
        float[] scratch = new float[width];
        for (int i = 0; i < 4; i++) {
            boolean shown = random.nextFloat() < 1f - look.verticalScratch;
            int x = random.nextInt(width);
            if (shown) {
                scratch[x] = look.stainScratchIntensity / 100f;
            }
        }
        float scratchGrey = look.scratchesColor * 255f;
        int[] curve = toneCurve(look.curveX, look.curveY);

        FrameMode mode = frameMode;
        boolean masked = mode != null && mode.getHasVideoFrame();
        float inset = Math.min(width, height) * 0.04f;
        float radius = Math.min(width, height) * 0.08f;
        float centreX = (width - 1) / 2f;
        float centreY = (height - 1) / 2f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int colour = pixels[i];
                float r = curve[(colour >> 16) & 0xff] * redGain;
                float g = curve[(colour >> 8) & 0xff] * greenGain;
                float b = curve[colour & 0xff] * blueGain;
                // Squared distance from the centre, 1 at the corners.
                float dx = centreX > 0f ? (x - centreX) / centreX : 0f;
                float dy = centreY > 0f ? (y - centreY) / centreY : 0f;
                float shade = 1f - look.vignette * (dx * dx + dy * dy) / 2f;
                r *= shade;
                g *= shade;
                b *= shade;
                float leak = look.lightLeakStrength * Math.max(0f, 1f - x / (width * 0.4f));
                r += 255f * leak;
                g += 140f * leak;
                b += 40f * leak;
                if (scratch[x] > 0f) {
                    r += (scratchGrey - r) * scratch[x];
                    g += (scratchGrey - g) * scratch[x];
                    b += (scratchGrey - b) * scratch[x];
                }
                if (look.grainStrength > 0f) {
                    float noise = (random.nextFloat() * 2f - 1f) * look.grainStrength * 64f;
                    r += noise;
                    g += noise;
                    b += noise;
                }
                if (masked && outsideWindow(x, y, inset, inset, width - 1 - inset, height - 1 - inset, radius)) {
                    r = 0f;
                    g = 0f;
                    b = 0f;
                }
                pixels[i] = (colour & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
            }
        }
    }

    /**
     * Box-blurs count lines of length pixels each, from src into dst, with a running sum; pixel i
     * of line n is at n * lineStep + i * step, and the line's ends repeat past its edges.
     */
    private static void blurLines(int[] src, int[] dst, int length, int count, int radius, int step, int lineStep) {
        int size = 2 * radius + 1;
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int i = -radius; i <= radius; i++) {
                int colour = src[base + Math.max(0, Math.min(length - 1, i)) * step];
                r += (colour >> 16) & 0xff;
                g += (colour >> 8) & 0xff;
                b += colour & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[base + i * step] = (src[base + i * step] & 0xff000000) | ((r / size) << 16) | ((g / size) << 8) | (b / size);
                int leaving = src[base + Math.max(0, i - radius) * step];
                int entering = src[base + Math.min(length - 1, i + radius + 1) * step];
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /**
     * The tone curve through the points (xs, ys) as a table of 256 values: straight lines between
     * the points, the end points' values beyond them. Without two points, values stay as they are.
     */
    static int[] toneCurve(double[] xs, double[] ys) {
        int[] curve = new int[256];
        int count = xs == null || ys == null ? 0 : Math.min(xs.length, ys.length);
        for (int v = 0, i = 0; v < 256; v++) {
            if (count < 2) {
                curve[v] = v;
                continue;
            }
            while (i < count - 2 && v >= xs[i + 1]) {
                i++;
            }
            double span = xs[i + 1] - xs[i];
            double t = span <= 0 ? 1 : Math.max(0, Math.min(1, (v - xs[i]) / span));
            curve[v] = clamp((float) Math.rint(ys[i] + (ys[i + 1] - ys[i]) * t));
        }
        return curve;
    }

    /** Whether (x, y) lies outside the rectangle left..right, top..bottom with rounded corners. */
    private static boolean outsideWindow(float x, float y, float left, float top, float right, float bottom, float radius) {
        if (x < left || x > right || y < top || y > bottom) {
            return true;
        }
        float cornerX = Math.max(0f, Math.max(left + radius - x, x - (right - radius)));
        float cornerY = Math.max(0f, Math.max(top + radius - y, y - (bottom - radius)));
        return cornerX * cornerX + cornerY * cornerY > radius * radius;
    }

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

    /**
     * Handles a camera frame (converted to ARGB): gives it the look and the film burns at
     * playheadSeconds, draws it on the preview and hands it to the recorder; a recording kept as
     * shot (deferred processing) takes it before the look. Returns whether it was drawn.
     */
    public final boolean p(FrameRequest request) {
        VideoRecorder recording = recorder.captureSession.recorder;
        boolean asShot = recording != null && recording.asShot;
        if (asShot) {
            recorder.G(request);
        }
        c(request);
        burn(request, playheadSeconds);
        boolean drawn = a(request);
        if (!asShot) {
            recorder.G(request);
        }
        return drawn;
    }

    /** The film burns (BurnClip) that burn draws over the frames, or null for none. */
    public volatile List burns;
    /** The time of the clip, in seconds, of the frames that p draws (the clip editor's playhead). */
    public volatile double playheadSeconds;

    /**
     * Draws the film burns at seconds of the clip over the frame's pixels, in place. No burn footage
     * is at hand, so a burn is a plain warm flare: an orange glow from the middle of the frame's right
     * edge, fading with the distance, that rises from nothing at the burn's start to its full strength
     * in the middle of its span and falls back to nothing at its end.
     */
    public final void burn(FrameRequest request, double seconds) {
        List clips = burns;
        float strength = 0f;
        for (int i = 0; clips != null && i < clips.size(); i++) {
            BurnClip clip = (BurnClip) clips.get(i);
            if (seconds >= clip.getStart() && seconds < clip.getEnd() && clip.getDuration() > 0) {
                strength = Math.max(strength, (float) Math.sin(Math.PI * (seconds - clip.getStart()) / clip.getDuration()));
            }
        }
        if (strength <= 0f) {
            return;
        }
        int[] pixels = request.pixels;
        int width = request.width;
        int height = request.height;
        float reach = (float) Math.hypot(width, height) * (0.4f + 0.6f * strength);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = width - x;
                float dy = height / 2f - y;
                float glow = strength * Math.max(0f, 1f - (float) Math.sqrt(dx * dx + dy * dy) / reach);
                int i = y * width + x;
                int colour = pixels[i];
                int r = clamp(((colour >> 16) & 0xff) + 255f * glow);
                int g = clamp(((colour >> 8) & 0xff) + 140f * glow);
                int b = clamp((colour & 0xff) + 50f * glow);
                pixels[i] = (colour & 0xff000000) | (r << 16) | (g << 8) | b;
            }
        }
    }

    public final native void q(CameraSession session, Handler handler, FrameRequest request);

    public final native void r(TransformTarget target, float[] matrix);

    public final native void s(FrameListener listener);

    public final native boolean t(FrameMode mode);

    public final native boolean u(FrameRequest request, int value);

    public final native List v(EncoderSettings settings);

    public final native void w();

    /**
     * Releases the renderer: no more drawing, the ImageReader (and with it inputSurface) closes on
     * the handler thread after the frame in hand, and the handler thread ends. Stop the camera
     * session that streams into inputSurface first.
     */
    public final void x() {
        lock.lock();
        try {
            released = true;
            previewSurface = null;
        } finally {
            lock.unlock();
        }
        handler.post(imageReader::close);
        handlerThread.quitSafely();
    }

    public final native Object y(long timeout, kotlin.jvm.functions.Function2 callback);

    public final native void z(boolean enabled);
}
