/*
 * A Function0 that binds an editor activity, an EditorConfig and a kind number. Its invoke is
 * native, and the static initializer makes one collectTraceTLe9Ogy0n9O81 call when the class
 * loads.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class ActivityInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Super16EditorActivity activity;
    public final EditorConfig config;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(956);
    }

    public ActivityInvoker(Super16EditorActivity activity, EditorConfig config, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final native Object invoke();
}
