/*
 * Parcelable wrapper around one Bundle. writeToParcel writes the bundle as field 1 inside an
 * object header, which is closed with the position that beginObjectHeader returned; CREATOR builds
 * instances from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasParcelable extends ParcelBase {
    public static final Parcelable.Creator<ExtrasParcelable> CREATOR = new ParcelCreator(29);
    public final Bundle extras;

    public ExtrasParcelable(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ThemeBase.beginObjectHeader(20293, parcel);
        ThemeBase.writeBundle(parcel, 1, this.extras, false);
        ThemeBase.finishObjectHeader(parcel, beginObjectHeader);
    }
}
