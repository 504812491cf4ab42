/*
 * FrameCreator: the Parcelable.Creator that PrivFrame's CREATOR is (kind 29): it reads a PrivFrame
 * back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameCreator implements Parcelable.Creator<PrivFrame> {
    public final int kind;

    public FrameCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final PrivFrame createFromParcel(Parcel parcel) {
        return new PrivFrame(parcel);
    }

    @Override
    public final PrivFrame[] newArray(int size) {
        return new PrivFrame[size];
    }
}
