/*
 * A ViewOutlineProvider whose getOutline is implemented natively. Its static initializer makes one
 * collectTraceTLe9Ogy0n9O81 call when the class loads.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(929);
    }

    @Override
    public final native void getOutline(View view, Outline outline);
}
