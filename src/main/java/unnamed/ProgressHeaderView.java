/*
 * Header row built as a LinearLayout on the holder's activity, with fields for a title, subtitle,
 * icon, menu and action buttons, progress bar and container. None of these fields is assigned in
 * Java here. Instead, the constructor passes the view, holder, string table, activity and model to
 * a native method.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class ProgressHeaderView extends LinearLayout {
    
    public final ProgressHeaderHolder holder;
    public HeaderModel model;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public MenuButtonView menuButton;
    public RecordingIndicatorView actionButton;
    public ProgressBar progressBar;
    public FrameLayout container;

    private static native void collectMetricf8ws8xhBOWreIrcm(Object view,
            Object holder,
            Object table,
            Object activity,
            Object model);

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(237);
    }

    public ProgressHeaderView(ProgressHeaderHolder holder, HeaderModel headerModel) {
        // Java runs super first: the holder's activity becomes the view's Context.
        super(holder.activity);
        // The shared string table goes through StringDecoder.decode before it reaches the native
        // setup.
        String[] table = Strings.table;
        StringDecoder.decode(-1643874593523818L, table);

        // A null model fails here.
        headerModel.getClass();

        this.holder = holder;

        // The same activity goes to the native setup.
        Activity activity = holder.activity;
        collectMetricf8ws8xhBOWreIrcm(this, holder, table, activity, headerModel);
    }

}
