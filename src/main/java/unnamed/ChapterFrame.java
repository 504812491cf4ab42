/*
 * Immutable chapter frame tagged "CHAP" that holds an id, start and end offsets, start and end
 * times in milliseconds, and nested au2 frames. It is Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends au2 {

    public final int endOffset;
    public final long endTimeMs;
    public static final Parcelable.Creator<ChapterFrame> CREATOR;
    public final String chapterId;
    public final int startOffset;
    /**
     * writeToParcel reads this array's length, so a null array there throws NullPointerException.
     */
    public final au2[] subFrames;
    public final long startTimeMs;

    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTimeMs, long endTimeMs, au2[] id3Frames) {
        super("CHAP");

        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.subFrames = id3Frames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || ChapterFrame.class != other.getClass()) {
            return false;
        } else {
            ChapterFrame frame = (ChapterFrame) other;
            // Exact runtime classes are compared rather than instanceof; offsets and times compare
            // by value, the id through ArrayUtils.areEqual and the sub-frames pairwise through
            // Arrays.equals.
            return this.startOffset == frame.startOffset && this.endOffset == frame.endOffset && this.startTimeMs == frame.startTimeMs && this.endTimeMs == frame.endTimeMs && ArrayUtils.areEqual(this.chapterId, frame.chapterId) && Arrays.equals(this.subFrames, frame.subFrames);
        }
    }

    @Override
    public int hashCode() {
        // Sub-frames are left out of the hash; equal frames still hash alike because equals also
        // requires equal ids, offsets and times.
        int result = 17;
        result = 31 * result + this.startOffset;
        result = 31 * result + this.endOffset;
        // The long casts keep only the low 32 bits: a time of 4294967297 contributes 1.
        result = 31 * result + (int) this.startTimeMs;
        result = 31 * result + (int) this.endTimeMs;
        String id = chapterId;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in order: id, start offset, end offset, start time, end time, sub-frame count,
        // then each sub-frame. The Parcel constructor reads them back in exactly this order, so
        // changing one side breaks the other.
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        au2[] frames = this.subFrames;
        parcel.writeInt(frames.length);
        au2[] entries = this.subFrames;
        int count = entries.length;
        for (int index = 0; index < count; index = index + 1) {
            au2 frame = entries[index];
            parcel.writeParcelable(frame, 0);
        }

    }

    static {
        // Android looks up this public static CREATOR field to rebuild instances from a Parcel.
        CREATOR = new ParcelableCreator(11);
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String id = parcel.readString();
        int level = ArrayUtils.LEVEL;
        this.chapterId = id;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTimeMs = parcel.readLong();
        this.endTimeMs = parcel.readLong();
        int count = parcel.readInt();
        // The count read from the parcel sizes the array; readParcelable is given au2's class
        // loader to load each stored frame class.
        this.subFrames = new au2[count];

        for (int index = 0; index < count; ++index) {
            au2[] frames = this.subFrames;
            Parcelable frame = parcel.readParcelable(au2.class.getClassLoader());
            frames[index] = (au2) frame;
        }

    }
}
