/*
 * Callback that holds an editor activity and a timeline view; the timeline calls invoke. The two
 * constructors differ only in argument order: the first sets error to 1 and the second sets it to
 * 0. Each hands both objects to its own capture routine, which stores them. With error 0 it follows
 * a scrub of the timeline (invoke gets the seconds); with error 1 it removes the film burn whose
 * delete badge was tapped (invoke gets its id). Loading the class reports a trace to EventStore.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.pelnemex.super16.widget.timeline.FilmBurnTimelineView;
import com.metrics.session.EventStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignalCallback implements Function1<Object, Object> {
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

    private static void captureSession5M29izTO2OL2iuL(Object target, Object first, Object second) {
        SignalCallback callback = (SignalCallback) target;
        callback.timelineView = (FilmBurnTimelineView) first;
        callback.editorActivity = (Super16EditorActivity) second;
    }

    private static void captureSignalfJ8d0o8BxWC(Object target, Object first, Object second) {
        SignalCallback callback = (SignalCallback) target;
        callback.editorActivity = (Super16EditorActivity) first;
        callback.timelineView = (FilmBurnTimelineView) second;
    }

    @Override
    public final Object invoke(Object value) {
        if (error == 0) {
            // The playhead goes where the finger is, and the clip follows it.
            double seconds = (Double) value;
            timelineView.setPlayheadSeconds(seconds);
            editorActivity.s2(Math.round(seconds * 1000));
        } else {
            editorActivity.removeFilmBurn((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
