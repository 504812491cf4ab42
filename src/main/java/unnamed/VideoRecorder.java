/*
 * Holds the state of a recorder built on Android media classes: MediaCodec, MediaMuxer, Surface,
 * HandlerThread and Handler fields, queues and atomic flags. Loading the class first calls
 * EventStore.collectTrace(285). The constructor hands itself and the session to a routine that
 * sets up the fields. A recording (b starts it, a stops it) writes an MP4 with MediaMuxer: the
 * frames with the film look that FrameRecorder hands over (n) are converted to YUV and fed to an
 * H.264 encoder (or the codec that the settings pick, at their bit rate) through its input buffers
 * on the recorder's own thread (x), and the microphone's sound (AudioCapture) goes through an AAC
 * encoder; k drains an encoder into the muxer (A). The
 * sound also goes to a speech backend (MlKitSpeechBackend), whose cues are written into the finished
 * MP4 as a subtitle track. A failure (v) releases everything, deletes the file and tells the
 * listener. The other operations are still native methods.
 */
package unnamed;

import android.content.Context;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;

import com.google.mlkit.genai.speechrecognition.SpeechRecognizer;
import com.pelnemex.super16.speech.MlKitSpeechBackend;
import com.pelnemex.super16.widget.FixedAspectSurfaceView;
import com.metrics.session.EventStore;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VideoRecorder implements RecorderApi {
    public int videoHeight;
    public int rotation;
    public boolean muxerStarted;
    public long startTimeUs;
    public long lastTimestampUs;
    public boolean videoEnded;
    public boolean audioEnded;
    public boolean paused;
    public boolean stopRequested;
    public boolean released;
    public boolean videoTrackAdded;
    public boolean audioTrackAdded;
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads without a lock;
     * the same holds for currentFrame and lastFrameTimeNs.
     */
    public volatile boolean cancelled;
    public RecordingConfig recordingConfig;
    /**
     * AtomicLong, like the AtomicBoolean fields below, supports atomic read-modify-write across
     * threads without a shared lock.
     */
    public AtomicLong frameCounter;
    public AtomicBoolean draining;
    public boolean errorReported;
    public boolean finished;
    public Throwable lastError;
    public long pauseStartUs;
    public RecordingListener recordingListener;
    public long pausedDurationUs;
    public EncoderCallback encoderCallback;
    public int audioTrackIndex;
    public ArrayDeque pendingSamples;
    public ArrayList bufferedFrames;
    public ValuePair lastSize;
    public CaptureSession session;
    public FrameTimer frameTimer;
    /**
     * A HandlerThread runs a Looper on its own background thread once it is started.
     */
    public HandlerThread handlerThread;
    public boolean audioStarted;
    public Handler handler;
    public BackgroundJob recordingJob;
    public Handler mainHandler;
    public AtomicBoolean prepared;
    public AtomicBoolean started;
    /**
     * ArrayBlockingQueue has a fixed capacity and is thread-safe; when it is full, put blocks and
     * offer returns false.
     */
    public ArrayBlockingQueue frameQueue;
    public AtomicBoolean stopped;
    public EncoderSettings settings;
    public OutputSink outputSink;
    public Object surfaceLock;
    /**
     * A WeakReference does not keep its referent alive; get returns null once the referent is
     * collected.
     */
    public WeakReference surfaceRef;
    public volatile VideoFrame currentFrame;
    public volatile long lastFrameTimeNs;
    public MediaCodec videoEncoder;
    public MediaCodec audioEncoder;
    public Surface inputSurface;
    public EncoderSurface surfaceHolder;
    public boolean encodersStarted;
    public ArrayList tracks;
    public long recordStartNs;
    public MediaMuxer muxer;
    public File outputFile;
    public boolean audioEnabled;
    public int videoWidth;
    /** The muxer's track of the video (audioTrackIndex is the sound's). */
    public int videoTrackIndex;
    /** Reads the microphone into audioEncoder while a recording with sound runs. */
    public AudioCapture audioCapture;
    /** Hears the microphone's sound while a recording with sound runs; its cues become the file's subtitles. */
    public MlKitSpeechBackend speech;
    /** The recording is kept as shot: FrameRenderer hands it the frames before the look (deferred processing). */
    public volatile boolean asShot;

    static {
        EventStore.collectTrace(285);
    }

    /**
     * Only this object and session are passed to the setup routine, which runs while every field
     * still holds its default value; the context is kept for the speech backend, the preview is not.
     */
    public VideoRecorder(Context context, FixedAspectSurfaceView previewView, CaptureSession session) {
        logSessionromI5sQDWrQY2f5w(this, session);
        this.context = context;
    }

    /** The camera, for the speech backend and the settings of the recording. */
    final Context context;

    /**
     * Drains codec's output into the muxer: its format becomes a track, and each encoded sample is
     * written (A). With endOfStream it waits, up to a second, until the codec's last sample.
     */
    public static final void k(VideoRecorder recorder, MediaCodec codec, boolean endOfStream) {
        boolean video = codec == recorder.videoEncoder;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int waits = 0;
        while (true) {
            int index = codec.dequeueOutputBuffer(info, endOfStream ? 10000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++waits > 100) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                recorder.addTrack(video, codec.getOutputFormat());
            } else if (index >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(index);
                // The codec's setup data is in the track's format already.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    buffer.position(info.offset);
                    buffer.limit(info.offset + info.size);
                    recorder.A(video ? recorder.videoTrackIndex : recorder.audioTrackIndex, info.size,
                            info.presentationTimeUs, buffer, (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** Releases the encoders, the muxer and the recorder's thread; the frames stop coming. */
    public static final void l(VideoRecorder recorder) {
        if (recorder.session.recorder == recorder) {
            recorder.session.recorder = null;
        }
        for (MediaCodec codec : new MediaCodec[] {recorder.videoEncoder, recorder.audioEncoder}) {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (RuntimeException ignored) {
                    // Not started, or failed: it is released all the same.
                }
                codec.release();
            }
        }
        if (recorder.muxer != null) {
            try {
                recorder.muxer.release();
            } catch (RuntimeException ignored) {
                // A muxer that never started cannot stop; it is gone all the same.
            }
        }
        if (recorder.handlerThread != null) {
            recorder.handlerThread.quitSafely();
        }
    }

    /**
     * Stores the session that the frames come through and sets up the queues and flags; the rest
     * is set when a recording starts.
     */
    private static void logSessionromI5sQDWrQY2f5w(Object recorder, Object session) {
        VideoRecorder self = (VideoRecorder) recorder;
        self.session = (CaptureSession) session;
        self.frameCounter = new AtomicLong();
        self.draining = new AtomicBoolean();
        self.prepared = new AtomicBoolean();
        self.started = new AtomicBoolean();
        self.stopped = new AtomicBoolean();
        self.pendingSamples = new ArrayDeque();
        self.bufferedFrames = new ArrayList();
        self.tracks = new ArrayList();
        // Two frames may wait for the encoder; more are dropped.
        self.frameQueue = new ArrayBlockingQueue(2);
        self.surfaceLock = new Object();
        self.mainHandler = new Handler(Looper.getMainLooper());
        self.videoTrackIndex = -1;
        self.audioTrackIndex = -1;
    }

    /** Makes an encoder: kind 0 for the video (H.264), 1 for the sound (AAC). */
    public static MediaCodec p(int kind) {
        try {
            return MediaCodec.createEncoderByType(kind == 0 ? MediaFormat.MIMETYPE_VIDEO_AVC : MediaFormat.MIMETYPE_AUDIO_AAC);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final native void t(long timestamp, EncoderSurface surface, VideoRecorder recorder);

    /**
     * Writes one encoded sample (size bytes from buffer's position) to a track of the muxer. The
     * muxer starts once it has all its tracks; the samples that come before are kept until then.
     */
    public final synchronized void A(int track, int size, long presentationTimeUs, ByteBuffer buffer, boolean keyFrame) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int flags = keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
        if (!muxerStarted) {
            ByteBuffer copy = ByteBuffer.allocate(size);
            copy.put(buffer);
            copy.flip();
            info.set(0, size, presentationTimeUs, flags);
            pendingSamples.add(new Object[] {track, copy, info});
            return;
        }
        info.set(buffer.position(), size, presentationTimeUs, flags);
        muxer.writeSampleData(track, buffer, info);
    }

    /** Adds an encoder's output format as a track; with all tracks there, the muxer starts. */
    private synchronized void addTrack(boolean video, MediaFormat format) {
        int track = muxer.addTrack(format);
        if (video) {
            videoTrackIndex = track;
            videoTrackAdded = true;
        } else {
            audioTrackIndex = track;
            audioTrackAdded = true;
        }
        if (videoTrackAdded && (audioTrackAdded || !audioEnabled)) {
            muxer.start();
            muxerStarted = true;
            while (!pendingSamples.isEmpty()) {
                Object[] sample = (Object[]) pendingSamples.poll();
                muxer.writeSampleData((Integer) sample[0], (ByteBuffer) sample[1], (MediaCodec.BufferInfo) sample[2]);
            }
        }
    }

    /** Stops the recording: the frames already handed over are encoded, then the file is finished (m). */
    @Override
    public final void a() {
        if (!started.get() || !stopped.compareAndSet(false, true)) {
            return;
        }
        if (session.recorder == this) {
            session.recorder = null;
        }
        handler.post(this::m);
    }

    /**
     * The video bit rate of the settings (AboutPopup's video_bitrate) for a width x height video:
     * six bits a pixel at normal, half that at low, twice that at high.
     */
    public static int bitRate(Context context, int width, int height) {
        String choice = PreferenceManager.getDefaultSharedPreferences(context).getString("video_bitrate", "normal");
        int bits = "low".equals(choice) ? 3 : "high".equals(choice) ? 12 : 6;
        return width * height * bits;
    }

    /**
     * Starts recording into outputFile: a width x height H.264 video (or the settings' codec, at
     * their bit rate), with AAC sound from the microphone when withAudio is set. From now on the
     * session's frames come here. The listener hears on the main thread when the file is finished,
     * or that the recording failed.
     */
    @Override
    public final void b(File outputFile, int width, int height, boolean withAudio, RecordingListener listener) {
        this.outputFile = outputFile;
        videoWidth = width;
        videoHeight = height;
        audioEnabled = withAudio;
        recordingListener = listener;
        try {
            // The codec of the settings, where the device has its encoder (VideoEncoders.recorded).
            String mime = VideoEncoders.recorded(context);
            videoEncoder = MediaCodec.createEncoderByType(mime);
            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate(context, width, height));
            format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            if (withAudio) {
                audioEncoder = p(1);
                MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, AudioCapture.SAMPLE_RATE, 1);
                audio.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                audio.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
                audioEncoder.configure(audio, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            videoEncoder.start();
            if (audioEncoder != null) {
                audioEncoder.start();
            }
            encodersStarted = true;
            recordStartNs = System.nanoTime();
            handlerThread = new HandlerThread("VideoRecorder");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            if (withAudio) {
                speech = startSpeech(context);
                audioCapture = new AudioCapture(this);
                audioCapture.start();
                audioStarted = true;
            }
            started.set(true);
            session.recorder = this;
        } catch (IOException | RuntimeException e) {
            v(e);
        }
    }

    @Override
    public final native void c(WeakReference reference);

    /** Whether a recording runs: started, and neither stopped nor failed. */
    @Override
    public final boolean d() {
        return started.get() && !stopped.get();
    }

    @Override
    public final native void e();

    @Override
    public final native boolean f();

    @Override
    public final native void g();

    @Override
    public final native void h();

    @Override
    public final native void i();

    @Override
    public final native void j(SurfaceOwner surfaceOwner, SurfaceCallback callback);

    /**
     * Finishes the file on the recorder's thread: the sound ends, the video encoder gets its end
     * and is drained, and the muxer writes the MP4. A file that got no frame fails (v).
     */
    public final void m() {
        try {
            if (frameCounter.get() == 0) {
                throw new IllegalStateException("No frame was recorded");
            }
            if (audioCapture != null) {
                audioCapture.stop();
            }
            int index = videoEncoder.dequeueInputBuffer(10000);
            if (index >= 0) {
                videoEncoder.queueInputBuffer(index, 0, 0, ptsUs(lastFrameTimeNs), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            k(this, videoEncoder, true);
            synchronized (this) {
                if (finished) {
                    return;
                }
                muxer.stop();
                finished = true;
            }
            l(this);
            writeSubtitles();
            mainHandler.post(() -> recordingListener.onFinished(outputFile));
        } catch (RuntimeException e) {
            v(e);
        }
    }

    /**
     * Hands over the frame in currentFrame, shot at timestamp (System.nanoTime): it is encoded on
     * the recorder's thread (x). While two frames still wait for the encoder, it is dropped.
     */
    public final void n(Long timestamp) {
        VideoFrame frame = currentFrame;
        lastFrameTimeNs = timestamp;
        if (frame != null && d() && frameQueue.offer(frame)) {
            handler.post(this::x);
        }
    }

    public final native void o();

    public final native void q(int what, int arg1, int arg2, String message);

    public final native void r(RecorderState state, Throwable error, boolean notify);

    public final native void s(RecorderTask task);

    public final native void u();

    /**
     * Fails the recording with error: the microphone and the encoders stop, everything is
     * released, the unfinished file is deleted, and the listener hears it once.
     */
    public final void v(Throwable error) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        lastError = error;
        stopped.set(true);
        if (audioCapture != null) {
            audioCapture.stop();
        }
        if (speech != null) {
            speech.k();
        }
        l(this);
        if (outputFile != null) {
            outputFile.delete();
        }
        errorReported = true;
        mainHandler.post(() -> recordingListener.onFailed(error));
    }

    public final native void w();

    /** Encodes the next frame that waits in frameQueue, on the recorder's thread. */
    public final void x() {
        VideoFrame frame = (VideoFrame) frameQueue.poll();
        if (frame == null || finished) {
            return;
        }
        try {
            int index = videoEncoder.dequeueInputBuffer(10000);
            if (index >= 0) {
                int width = frame.width;
                int height = frame.height;
                Image image = videoEncoder.getInputImage(index);
                if (image != null) {
                    Image.Plane[] planes = image.getPlanes();
                    argbToYuv(frame.pixels, width, height, planes[0].getBuffer(), planes[0].getRowStride(),
                            planes[0].getPixelStride(), planes[1].getBuffer(), planes[2].getBuffer(),
                            planes[1].getRowStride(), planes[1].getPixelStride());
                } else {
                    // No image from the codec: its buffer takes NV12, the chroma interleaved after the luma.
                    ByteBuffer input = videoEncoder.getInputBuffer(index);
                    argbToYuv(frame.pixels, width, height, input, width, 1, slice(input, width * height),
                            slice(input, width * height + 1), width, 2);
                }
                videoEncoder.queueInputBuffer(index, 0, width * height * 3 / 2, ptsUs(frame.timestampNs), 0);
                frameCounter.incrementAndGet();
            }
            k(this, videoEncoder, false);
        } catch (RuntimeException e) {
            v(e);
        }
    }

    /**
     * Starts recognizing speech in the microphone's sound (the device's language, the capture's
     * rate): the session runs in a coroutine, and the sound goes to it once its pipe is open.
     */
    private static MlKitSpeechBackend startSpeech(Context context) {
        MlKitSpeechBackend backend = new MlKitSpeechBackend(context);
        SpeechRecognizer recognizer = MlKitSpeechBackend.a(backend, Locale.getDefault(), AudioCapture.SAMPLE_RATE);
        RecognitionSession session = MlKitSpeechBackend.sessionOf(backend);
        backend.task = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> MlKitSpeechBackend.f(backend, session, recognizer,
                        (Continuation) continuation));
        // The session opens its pipe at once (a model download aside); a second at most is waited for.
        for (int i = 0; i < 200 && !backend.started && backend.task.isActive(); i++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return backend;
    }

    /**
     * Ends the speech and writes its cues into the finished file as a subtitle track. The
     * recording is kept without subtitles when that fails.
     */
    private void writeSubtitles() {
        if (speech == null) {
            return;
        }
        try {
            SubtitleTrack track = (SubtitleTrack) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> speech.m((Continuation) continuation));
            if (track != null && speech.error == null) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> speech.o(outputFile.getPath(),
                        new Payload(track, videoWidth, videoHeight), (Continuation) continuation));
            }
        } catch (Exception e) {
            // No subtitles: the video itself is finished.
        }
    }

    private static ByteBuffer slice(ByteBuffer buffer, int offset) {
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        return copy.slice();
    }

    /**
     * Writes ARGB pixels as YUV 4:2:0 (BT.601, limited range) into the planes y, u and v, each with
     * its row and pixel stride; a chroma sample is the average of its 2 x 2 pixels.
     */
    private static void argbToYuv(int[] argb, int width, int height, ByteBuffer y, int yRowStride, int yPixelStride,
            ByteBuffer u, ByteBuffer v, int uvRowStride, int uvPixelStride) {
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int colour = argb[row * width + column];
                int r = (colour >> 16) & 0xff;
                int g = (colour >> 8) & 0xff;
                int b = colour & 0xff;
                y.put(row * yRowStride + column * yPixelStride, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
            }
        }
        for (int row = 0; row < height / 2; row++) {
            for (int column = 0; column < width / 2; column++) {
                int r = 0;
                int g = 0;
                int b = 0;
                for (int i = 0; i < 4; i++) {
                    int colour = argb[(2 * row + i / 2) * width + 2 * column + i % 2];
                    r += (colour >> 16) & 0xff;
                    g += (colour >> 8) & 0xff;
                    b += colour & 0xff;
                }
                r /= 4;
                g /= 4;
                b /= 4;
                int at = row * uvRowStride + column * uvPixelStride;
                u.put(at, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                v.put(at, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
            }
        }
    }

    /** A time of System.nanoTime as microseconds from the recording's start. */
    long ptsUs(long timeNs) {
        return Math.max(0L, (timeNs - recordStartNs) / 1000L);
    }

    public final native void y(Throwable error);

    public final native void z();
}
