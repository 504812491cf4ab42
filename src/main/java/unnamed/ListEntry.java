/*
 * Abstract list source carrying a key and a label, with the list id and a() both native.
 */
package unnamed;

import com.metrics.session.EventStore;

public abstract class ListEntry implements ListSource {

    public String key;
    public String label;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(0x133);
    }

    private static native void collectSignalnMvgdCVab5(Object entry, Object key, Object label);

    public ListEntry(String key, String label) {
        // Neither field is assigned in Java; the instance, key and label are handed to
        // collectSignalnMvgdCVab5.
        collectSignalnMvgdCVab5(this, key, label);
    }

    public native String a();
    @Override
    public native String getListId();
}
