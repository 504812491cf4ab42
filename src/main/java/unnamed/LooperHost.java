package unnamed;

import android.os.Looper;

/**
 * Contract for a host. An implementor ranks and resolves entries for a widget and attaches to a
 * Looper with a request. The start and stop hooks do nothing by default, and the default result is
 * NONE.
 */
public interface LooperHost {

    LooperHostDefaults DEFAULT_HANDLER = new LooperHostDefaults();

    default void onStart() {}

    default void onStop() {}

    int getPriority(WidgetInfo widgetInfo);

    HostEntry resolve(HostAdapter adapter, WidgetInfo widgetInfo);

    void attachTo(Looper looper, HostRequest request);

    default HostResult defaultResult(HostAdapter adapter, WidgetInfo appWidgetInfo) {
        return HostResult.NONE;
    }
}
