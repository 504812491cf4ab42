/*
 * One Parcelable creator that serves eleven saved-state classes and a fallback, chosen by the type
 * code given at construction. Both createFromParcel overloads and newArray switch on the same
 * code, so an instance always reads and allocates the same class. Code 0 is the empty base state,
 * codes 1 to 10 are the state classes in order, and any other code means ExtendedState. The
 * single-argument overload passes null wherever the other passes the caller's class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Values 0 to 10 select a fixed state class, and any other value, including a negative one,
     * selects ExtendedState.
     */
    public final int type;

    public ParcelableCreator(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // Type 0 accepts only a parcel whose stored super state is null, and then returns
                // the shared EMPTY instance. A non-null super state fails the assertion.
                Parcelable superState = parcel.readParcelable(null);
                if (superState == null) {
                    return (ParcelableState) ParcelableStateBase.EMPTY;
                }
                Assertions2.failUnless("superState must be null");
                return null;
            case 1:
                return new AnchorState(parcel, null);
            case 2:
                return new ScrollState(parcel, null);
            case 3:
                return new SelectionState(parcel, null);
            case 4:
                return new FocusState(parcel, null);
            case 5:
                return new PagerState(parcel, null);
            case 6:
                return new SortState(parcel, null);
            case 7:
                return new FilterState(parcel, null);
            case 8:
                return new ZoomState(parcel, null);
            case 9:
                return new SavedState(parcel, null);
            case 10:
                return new PlaybackState(parcel, null);
        }

        // Unlike the cases above, this fallback reads two ints and then a parcelable after the
        // constructor. Parcel reads are positional, so the writer must put these values in the
        // same order.
        ExtendedState persistableBundle = new ExtendedState(parcel, null);
        persistableBundle.flags = parcel.readInt();
        persistableBundle.count = parcel.readInt();
        persistableBundle.extra = parcel.readParcelable(null);
        return persistableBundle;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ParcelableStateBase[size];
            case 1:
                return new AnchorState[size];
            case 2:
                return new ScrollState[size];
            case 3:
                return new SelectionState[size];
            case 4:
                return new FocusState[size];
            case 5:
                return new PagerState[size];
            case 6:
                return new SortState[size];
            case 7:
                return new FilterState[size];
            case 8:
                return new ZoomState[size];
            case 9:
                return new SavedState[size];
            case 10:
                return new PlaybackState[size];
        }
        return new ExtendedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (type) {
            case 0:
                Parcelable superState = parcel.readParcelable(loader);
                if (superState == null) {
                    return (ParcelableState) ParcelableStateBase.EMPTY;
                }
                Assertions2.failUnless("superState must be null");
                return null;
            case 1:
                return new AnchorState(parcel, loader);
            case 2:
                return new ScrollState(parcel, loader);
            case 3:
                return new SelectionState(parcel, loader);
            case 4:
                return new FocusState(parcel, loader);
            case 5:
                return new PagerState(parcel, loader);
            case 6:
                return new SortState(parcel, loader);
            case 7:
                return new FilterState(parcel, loader);
            case 8:
                return new ZoomState(parcel, loader);
            case 9:
                return new SavedState(parcel, loader);
            case 10:
                return new PlaybackState(parcel, loader);
        }

        // The order of these field reads must stay the same as in the single-argument branch.
        ExtendedState persistableBundle = new ExtendedState(parcel, loader);
        persistableBundle.flags = parcel.readInt();
        persistableBundle.count = parcel.readInt();
        persistableBundle.extra = parcel.readParcelable(loader);
        return persistableBundle;
    }
}
