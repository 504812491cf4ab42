/*
 * Dialog bound to an Activity and a Camera2Controller. Its lifecycle hooks, animations, dismissal
 * and other operations are all native; the Java side declares the state they share and a static
 * Item array that is assigned during class loading.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class ActivityDialog extends DialogBase
{

    // Set by the native code.
    public static final Item[] I = null;
    public Camera2Controller A;
    public Listener B;
    public ServiceHolder C;
    public ServiceHolder D;
    public ServiceHolder E;
    public boolean F;
    public boolean G;
    public DialogHost H;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1275);
        logSignal93f4z9YEcZIIwWZv();
    }

    public ActivityDialog(Activity activity, boolean isChild, Camera2Controller config, Listener listener)
    {
        // The superclass is built with the activity before the native initializer sees this
        // instance.
        super(activity);
        // Throws NullPointerException at once for a null config; listener is not checked.
        config.getClass();
        collectMetricjVVY7J9qmYfZYifz(this, activity, isChild ? 1 : 0, config, listener);
    }

    @Override
    public final native void h();

    @Override
    public final native void i();

    @Override
    public final native Animation j();

    @Override
    public final native Animation k();

    @Override
    public final native void onDismiss();

    private static native void collectMetricjVVY7J9qmYfZYifz(Object target, Object activity, int isChild, Object config, Object listener);

    private static native void logSignal93f4z9YEcZIIwWZv();

    public final native void w(boolean value);

    public final native void x();
}
