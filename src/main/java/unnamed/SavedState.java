/*
 * View state written after the superclass state: position, then expanded as an int of 1 or 0. The
 * Parcel constructor reads these back in the same order, so the two methods must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ParcelableStateBase
{
    public boolean expanded;
    public int position;
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(9);

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.position = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
