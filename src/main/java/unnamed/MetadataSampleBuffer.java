/*
 * Sits in front of a TrackOutput and buffers sample bytes until outputSample cuts one sample out
 * of the buffer. The sample is passed on unchanged when the upstream mime type equals the fixed
 * target, which is ID3 or EMSG. If upstream is emsg and the target differs, the event message is
 * decoded and only its embedded payload is forwarded, provided the wrapped format matches the
 * target. Anything else is dropped with a warning. setFormat must come before outputSample because
 * outputSample reads currentFormat.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class MetadataSampleBuffer implements TrackOutput {
    public static final Format ID3_FORMAT;
    public static final Format EMSG_FORMAT;
    public Format currentFormat;
    public final Format format;
    public byte[] sampleData;
    /**
     * Counts the valid bytes at the front of sampleData, which includes any trailing bytes that
     * arrived after the current sample.
     */
    public int sampleSize;
    public final TrackOutput output;

    static {
        FormatBuilder id3Builder = new FormatBuilder();
        id3Builder.sampleMimeType = "application/id3";
        ID3_FORMAT = new Format(id3Builder);
        FormatBuilder emsgBuilder = new FormatBuilder();
        emsgBuilder.sampleMimeType = "application/x-emsg";
        EMSG_FORMAT = new Format(emsgBuilder);
    }

    /**
     * A value of 1 selects ID3 and 3 selects EMSG; any other value fails with an "Unknown
     * metadataType" message.
     */
    public MetadataSampleBuffer(TrackOutput trackOutput, int i) {
        this.output = trackOutput;
        if (i == 1) {
            this.format = MetadataSampleBuffer.ID3_FORMAT;
        } else if (i == 3) {
            this.format = MetadataSampleBuffer.EMSG_FORMAT;
        } else {
            Assertions2.fail(StringUtil.appendInt(i, "Unknown metadataType: "));
            throw null;
        }
        this.sampleData = new byte[0];
        this.sampleSize = 0;
    }

    @Override // unnamed.TrackOutput
    public final void outputSample(long j, int i, int i2, int i3, SampleInfo sampleInfo) {
        this.currentFormat.getClass();
        // The sample ends i3 bytes before the end of the buffered data. For example, with
        // sampleSize 100, size i2 30 and offset i3 10, bytes 60 to 89 are copied out.
        byte[] copyOfRange = Arrays.copyOfRange(this.sampleData, (this.sampleSize - i3) - i2, this.sampleSize - i3);
        ParsableByteArray parsableByteArray = new ParsableByteArray(copyOfRange);
        byte[] bArr = this.sampleData;
        // The i3 bytes that follow the sample move to the front and become the whole buffer, so
        // the next sample's data is appended after them.
        System.arraycopy(bArr, this.sampleSize - i3, bArr, 0, i3);
        this.sampleSize = i3;
        // When the mime types match, the copied bytes are forwarded as they are.
        if (!ArrayUtils.areEqual(this.currentFormat.sampleMimeType, this.format.sampleMimeType)) {
            if (!"application/x-emsg".equals(this.currentFormat.sampleMimeType)) {
                // Samples of unsupported formats are dropped.
                PersistedState.warn();
                return;
            }
            EventMessage readEntry = TrackTableDecoder.readEntry(parsableByteArray);
            Format wrappedMetadataFormat = readEntry.getFormat();
            if (wrappedMetadataFormat == null || !ArrayUtils.areEqual(this.format.sampleMimeType, wrappedMetadataFormat.sampleMimeType)) {
                Objects.toString(readEntry.getFormat());
                PersistedState.warn();
                return;
            }
            byte[] bArr2 = (byte[]) Objects.requireNonNull(readEntry.getData());
            parsableByteArray = new ParsableByteArray(bArr2);
        }
        // Downstream gets the forwarded payload's actual length as the sample size, together with
        // the original time j, flags i and offset i3.
        int i4 = parsableByteArray.bytesLeft();
        TrackOutput trackOutput = this.output;
        trackOutput.appendSampleData(i4, parsableByteArray);
        trackOutput.outputSample(j, i, i4, i3, sampleInfo);
    }

    @Override // unnamed.TrackOutput
    public final int readFromInput(ExtractorInput extractorInput, int i, boolean z) throws IOException {
        // When space is short, the buffer grows to 1.5 times the required size. For example, 100
        // buffered bytes plus 50 requested needs 150, so the new capacity is 225.
        int i2 = this.sampleSize + i;
        byte[] bArr = this.sampleData;
        if (bArr.length < i2) {
            this.sampleData = Arrays.copyOf(bArr, (i2 / 2) + i2);
        }
        int read = extractorInput.read(this.sampleData, this.sampleSize, i);
        // At end of input the method throws EOFException unless z allows it to end there, in which
        // case it returns -1 and leaves the buffer unchanged.
        if (read == -1) {
            if (!z) {
                throw new EOFException();
            }
            return -1;
        }
        this.sampleSize += read;
        return read;
    }

    @Override // unnamed.TrackOutput
    public final void appendSampleData(int i, ParsableByteArray parsableByteArray) {
        int i2 = this.sampleSize + i;
        byte[] bArr = this.sampleData;
        if (bArr.length < i2) {
            this.sampleData = Arrays.copyOf(bArr, (i2 / 2) + i2);
        }
        parsableByteArray.readBytes(this.sampleData, this.sampleSize, i);
        this.sampleSize += i;
    }

    @Override // unnamed.TrackOutput
    public final void setFormat(Format format) {
        // The upstream format is remembered for outputSample, but downstream is always told the
        // fixed ID3 or EMSG format.
        this.currentFormat = format;
        this.output.setFormat(this.format);
    }
}
