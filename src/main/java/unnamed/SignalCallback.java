/*
 * Callback that holds an editor activity and a timeline view and runs invoke natively. The two
 * constructors differ only in argument order: the first sets error to 1 and the second sets it to
 * 0. Each hands both objects to a different native capture routine. Loading the class reports a
 * trace to EventStore.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.pelnemex.super16.widget.timeline.FilmBurnTimelineView;
import com.metrics.session.EventStore;

public final class SignalCallback implements MethodRef {
    public Super16EditorActivity editorActivity;
    public FilmBurnTimelineView timelineView;
    public final int error;

    static {
        EventStore.reportTrace(255);
    }

    public SignalCallback(Super16EditorActivity super16EditorActivity, FilmBurnTimelineView filmBurnTimelineView) {
        this.error = 1;
        captureSignalfJ8d0o8BxWC(this, super16EditorActivity, filmBurnTimelineView);
    }

    public SignalCallback(FilmBurnTimelineView filmBurnTimelineView, Super16EditorActivity super16EditorActivity) {
        this.error = 0;
        captureSession5M29izTO2OL2iuL(this, filmBurnTimelineView, super16EditorActivity);
    }

    private static native void captureSession5M29izTO2OL2iuL(Object target, Object first, Object second);

    private static native void captureSignalfJ8d0o8BxWC(Object target, Object first, Object second);

    @Override
    public final native Object invoke(Object value);
}
