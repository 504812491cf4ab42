/*
 * Value type for a PRIV frame: an owner string and raw bytes, compared and hashed by content and
 * carried through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

/**
 * Private (PRIV) frame.
 */
public final class PrivFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new FrameCreator(29);
    public final String owner;
    public final byte[] data;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so only another PrivFrame can be equal, and then both the owner
        // and the byte contents must match.
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        return Util.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // Computed as (17 * 31 + owner hash) * 31 + Arrays.hashCode(data). With a null owner and
        // null data this gives 527 * 31 = 16337.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        // Reads in the same order that writeToParcel writes, owner then bytes; changing one order
        // without the other corrupts both fields.
        this.owner = parcel.readString();
        int level = Util.SDK_INT;
        this.data = parcel.createByteArray();
    }
}
