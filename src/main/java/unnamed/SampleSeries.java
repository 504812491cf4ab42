/*
 * Series holding a count, a total, a source and a sample list; its setup and all accessors are
 * native.
 */
package unnamed;

import com.metrics.session.EventStore;

import java.util.ArrayList;

public final class SampleSeries extends SeriesBase {

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(0x126);
    }

    public int count;
    public Object source;
    public double total;
    public ArrayList samples;

    private static native void recordSignalUF1oDIoeI2(Object series);

    public SampleSeries() {
        // No field is assigned in Java; the new instance is passed to recordSignalUF1oDIoeI2 right
        // after the superclass constructor runs.
        recordSignalUF1oDIoeI2(this);
    }

    public final native ArrayList b();

    public final native SamplePoint d(int index);

    public final native SamplePoint c(double value);

    public final native double a(int index);

    public final native void e(double value, ArrayList values);
}
