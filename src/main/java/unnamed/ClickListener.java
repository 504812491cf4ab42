/*
 * A click handler that keeps the list position it was created for. What a click does is
 * implemented in native code.
 */
package unnamed;

import android.view.View;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class ClickListener implements View.OnClickListener {
    public final int position;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(704);
    }

    public ClickListener(int position) {
        this.position = position;
    }

    @Override
    public final native void onClick(View view);
}
