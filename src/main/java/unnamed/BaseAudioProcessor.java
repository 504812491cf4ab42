/*
 * Shared lifecycle for ExoPlayer audio processors. configure asks the subclass for an output
 * format through onConfigure, and the processor counts as active only while that format is not
 * NOT_SET. Subclasses write processed audio into the buffer returned by replaceOutputBuffer, and
 * getOutput hands that buffer to the caller once. queueEndOfStream, flush and reset update the
 * shared fields before they call their hook, so each hook sees the new state.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor
{
    /**
     * Reusable direct buffer owned by this processor. replaceOutputBuffer may swap it for a larger
     * one, and reset drops it.
     */
    public ByteBuffer buffer;
    public boolean inputEnded;
    public AudioFormat inputAudioFormat;
    public ByteBuffer outputBuffer;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;

    public BaseAudioProcessor()
    {
        AudioFormat audioformat = AudioFormat.NOT_SET;
        inputAudioFormat = audioformat;
        outputAudioFormat = audioformat;
        pendingInputAudioFormat = audioformat;
        pendingOutputAudioFormat = audioformat;
        outputBuffer = buffer = EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput()
    {
        // Output is handed over only once: a second call before new output is written returns
        // EMPTY_BUFFER.
        ByteBuffer bytebuffer = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return bytebuffer;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioformat)
            throws UnhandledAudioFormatException
    {
        inputAudioFormat = audioformat;
        outputAudioFormat = onConfigure(audioformat);
        return isActive() ? outputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream()
    {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public boolean isEnded()
    {
        // Ending needs both end of input and a drained output, so output still pending after
        // queueEndOfStream can be read.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush()
    {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        // Flush copies the current formats into the pending fields. Reset later sets all four back
        // to NOT_SET.
        pendingInputAudioFormat = inputAudioFormat;
        pendingOutputAudioFormat = outputAudioFormat;
        onFlush();
    }

    @Override
    public boolean isActive()
    {
        return outputAudioFormat != AudioFormat.NOT_SET;
    }

    public final ByteBuffer replaceOutputBuffer(int i)
    {
        // Example: a buffer with capacity 4096 is reused for a request of 1024, and a request of
        // 8192 allocates a new buffer. After clear the limit is the capacity, not i.
        if (buffer.capacity() < i)
            buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        else
            ((Buffer) buffer).clear();
        outputBuffer = buffer;
        return buffer;
    }

    @Override
    public final void reset()
    {
        flush();
        buffer = EMPTY_BUFFER;
        AudioFormat audioformat = AudioFormat.NOT_SET;
        inputAudioFormat = audioformat;
        outputAudioFormat = audioformat;
        pendingInputAudioFormat = audioformat;
        pendingOutputAudioFormat = audioformat;
        onReset();
    }

    public abstract AudioFormat onConfigure(AudioFormat audioformat)
            throws UnhandledAudioFormatException;

    public void onFlush()
    {
    }

    public void onQueueEndOfStream()
    {
    }

    public void onReset()
    {
    }
}
