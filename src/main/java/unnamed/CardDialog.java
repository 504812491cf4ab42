/*
 * Dialog on DialogBase for an activity, given a list of items, an amount, a native invoker and two
 * callbacks. The constructor passes all of them to native setup, and the overridden hooks and
 * animation factories are native too.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.metrics.session.EventStore;
import com.pelnemex.super16.presets.Preset;

import java.util.List;

public final class CardDialog extends DialogBase {

    public TextView titleView;
    public TextView subtitleView;
    public EditText input;
    public DialogCallback callback;
    public SelectionHandler onSelect;
    public NativeInvoker listener;
    public UsageTracker tracker;
    public boolean ready;
    public ServiceHolder holderA;
    public ServiceHolder holderB;
    public ServiceHolder holderC;
    public List items;
    public String label;
    public boolean autoClose;
    public double amount;
    public boolean isSelected;
    public TextView footerView;
    public boolean busy;

    /**
     * defaultPreset and defaultOptions are constant null, so anything that reads them gets null.
     */
    public static final Preset defaultPreset = null;
    public static final OptionSpec[] defaultOptions = null;

    public CardDialog(Activity activity, boolean view, List list, double number, NativeInvoker callback, DialogCallback dialogCallback, SelectionHandler selectionHandler) {
        super(activity);
        // The boolean goes to native setup as 1 or 0 because that signature takes an int in its
        // place.
        recordSignalcxZ9CCOI7l5(this, activity, view ? 1 : 0, list, number, callback, dialogCallback, selectionHandler);
    }

    @Override
    public final native void h();

    @Override
    public final native void i();

    @Override
    public final native Animation j();

    @Override
    public final native Animation k();

    public final native void w(String p0);

    public final native void x();

    private static native void logActivityc9l3bfzxL85qd82();

    private static native void recordSignalcxZ9CCOI7l5(Object p0, Object p1, int p2, Object p3, double p4, Object p5, Object p6, Object p7);

    static {
        // At class load, the trace call with 1058 runs before the native static hook.
        EventStore.collectTrace(1058);
        logActivityc9l3bfzxL85qd82();
    }

}
