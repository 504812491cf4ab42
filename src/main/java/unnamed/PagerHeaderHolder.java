/*
 * Holds the views of a header laid out above a ViewPager2. The static initializer reports to the
 * event store once, when the class loads. The constructor assigns no field in Java: it passes the
 * holder and five of its seven view arguments to a native method, and getRoot is native as well.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class PagerHeaderHolder implements ViewHolder {
    public ConstraintLayout layoutRoot;
    public TextView subtitleView;
    public TextView titleView;
    public View divider;
    public ViewPager2 pager;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(965);
    }

    public PagerHeaderHolder(ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleText, View dividerView, TextView secondaryText, TextView subtitleText, ViewPager2 viewPager) {
        trackSession8q8D4rMlpaTXlnQn(this, rootLayout, titleText, dividerView, subtitleText, viewPager);
    }

    private static native void trackSession8q8D4rMlpaTXlnQn(Object holder, Object root, Object title, Object divider, Object subtitle, Object pager);

    @Override
    public final native View getRoot();
}
