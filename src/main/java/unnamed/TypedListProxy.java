/*
 * Client side of a Binder interface. sendList writes the list as a typed list into the parcel from
 * zza, which needs Parcelable elements, and passes that parcel to zzd together with 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class TypedListProxy extends zzbl implements TypedListService {
    @Override
    public final void sendList(List list) {
        Parcel parcel = zza();
        parcel.writeTypedList(list);
        zzd(2, parcel);
    }

    public TypedListProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
