/*
 * Base adapter for paged views. Subclasses give the count, create and bind views, and report
 * whether a view belongs to an object.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class PagedAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract void bindView(ViewHolderBase viewHolderBase, int i, Object obj);

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public int getViewTypeCount() {
        return -1;
    }

    public abstract View newView(ViewHolderBase viewHolderBase, int i);

    public void notifyDataSetChanged() {
        // The single observer is read and notified while this adapter's monitor is held. Observers
        // registered on the DataSetObservable are notified afterwards, outside the lock.
        synchronized (this) {
            DataSetObserver observer = this.observer;
            if (observer != null) {
                observer.onChanged();
            }
        }
        this.observable.notifyChanged();
    }
}
