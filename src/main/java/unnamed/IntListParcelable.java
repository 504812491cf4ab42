/*
 * Writes a list of integer ids to a Parcel in a nested header format. of() keeps only the first
 * holder's id and throws ArrayIndexOutOfBoundsException when no holder is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends ParcelBase {
  public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator(11);
  public final List ids;

  public static IntListParcelable of(IntHolder... holders) {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(Integer.valueOf(holders[0].id));
    return new IntListParcelable(arrayList);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Every beginHeader is closed by endHeader with the position it returned, inner before outer.
    int beginHeader = ThemeBase.beginHeader(20293, parcel);
    List list = this.ids;
    // With null ids only the empty outer header is written, and field 1 is left out.
    if (list != null) {
      int beginHeader2 = ThemeBase.beginHeader(1, parcel);
      int size = list.size();
      // The count is written first so a reader knows how many ints follow; for example, [7, 9]
      // writes 2, 7, 9.
      parcel.writeInt(size);
      for (int i2 = 0; i2 < size; i2++) {
        parcel.writeInt(((Integer) list.get(i2)).intValue());
      }
      ThemeBase.endHeader(parcel, beginHeader2);
    }
    ThemeBase.endHeader(parcel, beginHeader);
  }

  public IntListParcelable(ArrayList ids) {
    this.ids = ids;
  }
}
