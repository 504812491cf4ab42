/*
 * Saved view state that adds three ints to the base saved state. The Parcel constructor reads them
 * after the base fields, in the same order writeToParcel writes them. The no-argument constructor
 * starts from EMPTY_STATE with all three values at 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedStateWithValues extends SavedStateBase {
    public static final Parcelable.Creator<SavedStateWithValues> CREATOR = new SavedStateCreator(3);
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public SavedStateWithValues(Parcel parcel) {
        super(parcel, 0);
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.thirdValue = parcel.readInt();
    }

    public SavedStateWithValues() {
        super(AbsSavedState.EMPTY_STATE);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Base fields go first, then first, second and third, matching the Parcel constructor;
        // swapping two writes would silently exchange those values on restore.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeInt(this.thirdValue);
    }
}
