/*
 * Keeps two TextViews, which a native initializer fills in, and returns its root view through a
 * native getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class TextViewHolder implements ca7 {

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1272);
    }

    // Set by the native constructor.
    public TextView a;
    public TextView b;

    public TextViewHolder(TextView textView, TextView otherTextView) {
        // Neither view is checked for null on the Java side.
        reportSignalCwjlsb4iYsPw(this, textView, otherTextView);
    }

    @Override
    public final native View getRoot();

    private static native void reportSignalCwjlsb4iYsPw(Object target, Object tv1, Object tv2);
}
