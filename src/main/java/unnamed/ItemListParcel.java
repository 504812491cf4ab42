/*
 * Parcelable list of items that is written as one list field inside a header block. The class
 * reads back through an indexed creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcel extends ParcelBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new IndexedParcelCreator(12);
    public final List items;

    public ItemListParcel(ArrayList prefetchers) {
        this.items = prefetchers;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the start position that finishHeader needs, so these two calls must
        // surround every field write. The list is written as field 1.
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeList(dest, 1, items, false);
        ParcelWriter.finishHeader(dest, start);
    }
}
