/*
 * AudioCapture: reads the microphone that the settings pick (AudioRecord, 16-bit mono PCM) on its
 * own thread while a recording with sound runs, measures each chunk (meter) and feeds it to the recorder's AAC encoder,
 * which it drains into the muxer, and to the recorder's speech backend. stop ends the sound with the encoder's end of stream. The camera's
 * controllers (Camera2Controller, FrameRenderer, FrameRecorder, SectionedAdapter) hold or pass it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.preference.PreferenceManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioCapture implements Runnable {
    public static final int SAMPLE_RATE = 44100;

    public final VideoRecorder recorder;
    public final AudioMeter meter = new AudioMeter();
    public AudioRecord audioRecord;
    public Thread thread;
    public volatile boolean stopRequested;

    public AudioCapture(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    /** Opens the microphone and starts reading it; throws IllegalStateException when it can't be had. */
    public void start() {
        int size = Math.max(8192, AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT));
        audioRecord = new AudioRecord(source(recorder.context), SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IllegalStateException("AudioRecord");
        }
        audioRecord.startRecording();
        thread = new Thread(this, "AudioCapture");
        thread.start();
    }

    /**
     * The microphone of the settings (AboutPopup's mic_source): the device's default one, the
     * camcorder's, or the unprocessed sound.
     */
    static int source(Context context) {
        String choice = PreferenceManager.getDefaultSharedPreferences(context).getString("mic_source", "default");
        return "camcorder".equals(choice) ? MediaRecorder.AudioSource.CAMCORDER
                : "unprocessed".equals(choice) ? MediaRecorder.AudioSource.UNPROCESSED : MediaRecorder.AudioSource.DEFAULT;
    }

    /** Ends the sound: the thread gives the encoder its end of stream and drains it, then closes the microphone. */
    public void stop() {
        stopRequested = true;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Reads chunks until stop. Each chunk's time comes from the samples read since the microphone
     * started, so the sound keeps its pace against the frames.
     */
    @Override
    public void run() {
        MediaCodec encoder = recorder.audioEncoder;
        byte[] chunk = new byte[2048];
        long startUs = recorder.ptsUs(System.nanoTime());
        long samples = 0;
        try {
            while (!stopRequested) {
                int read = audioRecord.read(chunk, 0, chunk.length);
                if (read < 0) {
                    throw new IllegalStateException("AudioRecord.read " + read);
                }
                meter.measure(chunk, read);
                if (recorder.speech != null && read > 0) {
                    short[] samplesOfChunk = new short[read / 2];
                    ByteBuffer.wrap(chunk, 0, read).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samplesOfChunk);
                    recorder.speech.n(new Request(samplesOfChunk, 1));
                }
                int index = read > 0 ? encoder.dequeueInputBuffer(10000) : -1;
                if (index >= 0) {
                    ByteBuffer input = encoder.getInputBuffer(index);
                    int size = Math.min(read, input.remaining());
                    input.put(chunk, 0, size);
                    encoder.queueInputBuffer(index, 0, size, startUs + samples * 1000000L / SAMPLE_RATE, 0);
                }
                samples += read / 2;
                VideoRecorder.k(recorder, encoder, false);
            }
            int index = encoder.dequeueInputBuffer(10000);
            if (index >= 0) {
                encoder.queueInputBuffer(index, 0, 0, startUs + samples * 1000000L / SAMPLE_RATE,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            VideoRecorder.k(recorder, encoder, true);
        } catch (RuntimeException e) {
            recorder.v(e);
        } finally {
            audioRecord.stop();
            audioRecord.release();
            meter.level = 0f;
        }
    }
}
