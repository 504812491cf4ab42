/*
 * Click listener whose setup and click handling both run in native code. Kind records the
 * constructor used: 0 for the activity form and 1 for the dispatcher-and-position form. Each
 * constructor passes the new listener to its own native routine, and a trace is reported when the
 * class loads.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.metrics.session.ReportHook;

public final class ClickListener3 implements View.OnClickListener {
    public final int kind;
    public int count;
    public Object target;

    public ClickListener3(Activity activity) {
        this.kind = 0;
        collectMetricZViMAwCwt3EYllz(this, activity);
    }

    private static native void collectMetricZViMAwCwt3EYllz(Object listener, Object activity);

    @Override
    public final native void onClick(View view);

    public ClickListener3(ClickSource dispatcher, int confirmedPos) {
        this.kind = 1;
        collectSampleAZM3ZncvbYJP6(this, dispatcher, confirmedPos);
    }

    private static native void collectSampleAZM3ZncvbYJP6(Object listener, Object dispatcher, int confirmedPos);

    static {
        ReportHook.reportTrace(74);
    }
}
