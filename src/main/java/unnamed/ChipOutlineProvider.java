/*
 * Outline provider for a CheckableChipView that keeps a corner radius, stroke width and the chip
 * view; the outline itself is computed natively in getOutline. Loading the class passes 267 to
 * EventStore16psEHdRY1r4.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.pelnemex.super16.widget.CheckableChipView;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int strokeWidth;
    public final CheckableChipView chipView;
    public final int cornerRadius;

    @Override
    public final native void getOutline(View view, Outline outline);

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(267);
    }

    /**
     * Argument order is radius, then stroke width, then view.
     */
    public ChipOutlineProvider(int cornerRadius, int strokeWidth, CheckableChipView chipView) {
        super();
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.chipView = chipView;
    }


}
