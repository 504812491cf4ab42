package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;
import java.util.Arrays;

/** An implementation of {@link SeekMap} that defines a chunk per seek point. */
public final class ChunkIndex implements SeekMap {

  public final int[] sizes;
  public final long[] durationsUs;

  public final long durationUs;
  public final int length;
  public final long[] offsets;
  public final long[] timesUs;

  /**
   * @param sizes {@code sizes[i]} is the size of the chunk at index i.
   * @param offsets {@code offsets[i]} is the offset of the chunk at index i.
   * @param durationsUs {@code durationsUs[i]} is the duration of the chunk at index i in
   *     microseconds.
   * @param timesUs {@code timesUs[i]} is the media time of the chunk at index i in microseconds.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;
    if (length > 0) {
      int lastIndex = length - 1;
      durationUs = durationsUs[lastIndex] + timesUs[lastIndex];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint a =
        new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    if (timesUs[chunkIndex] < timeUs && chunkIndex != length - 1) {
      SeekPoint b =
          new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekPoints(a, b);
    } else {
      return new SeekPoints(a, a);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  public String toString() {
    return "ChunkIndex(length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }
}
