/*
 * Orders events so that those without flag 4 come first, then those with the earlier timeUs, then
 * those with the lower sequence.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class OrderedEvent extends DecoderInputBuffer implements Comparable {
    public long sequence;

    public OrderedEvent(int i) {
        super(i);
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedEvent other = (OrderedEvent) obj;
        if (this.getFlag(4) != other.getFlag(4)) {
            return !this.getFlag(4) ? -1 : 1;
        }
        long j = this.timeUs - other.timeUs;
        if (j == 0) {
            // When the times are equal, sequence breaks the tie: sequences 7 and 5 give 2, so this
            // event sorts after the other.
            j = this.sequence - other.sequence;
            if (j == 0) {
                return 0;
            }
        }
        return j <= 0 ? -1 : 1;
    }
}
