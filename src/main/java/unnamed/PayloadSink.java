/*
 * Turns a single payload write into listener callbacks. c reads the whole source into a byte
 * array, stores it in e, and reports its length to every ListenerRegistry in the subscriptions of
 * the SegmentList held in d. Construction, close, e() and f() run in native code; each Java
 * constructor records its own tag in a and then calls a matching native initializer. The remaining
 * interface methods do nothing or return this, and isClosed only reads b.
 */
package unnamed;

import android.net.Uri;

import com.pelnemex.super16.FrameMode;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.IOException;

public final class PayloadSink implements lh2 {

    // Set by the native constructors.
    public boolean b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    // Which constructor built this instance (0 to 4).
    public final int a;

    static { EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(209); }

    /**
     * Tag 3: the native initializer for this constructor receives only the instance.
     */
    public PayloadSink() { this.a = 3; recordActivitysLzz32QWbpTi(this); }

    @Override public native void close();
    public native void e();
    public native Object f(long s, int l, BaseContinuation cb);

    public PayloadSink(h07 t, Separator sep, ValueType vt, Parent p, boolean b) {
        this.a = 1;
        // Booleans reach the native initializers as 1 or 0, both here and in the tag 4
        // constructor.
        logTracem7TTF39Je0NQ(this, t, sep, vt, p, b ? 1 : 0);
    }

    public PayloadSink(PayloadSink other, Range range, Parent parent) {
        this.a = 2;
        observeTrace4momwsIdEP(this, other, range, parent);
    }

    @Override public lh2 a(am0 t) { return this; }
    @Override public void flush() {}
    @Override public boolean isClosed() { return b; }

    @Override public void b(int unused) {}

    public PayloadSink(Mode response, RequestOptions options, SegmentList metricHost) {
        this.a = 0;
        logMetric23telzk77zWnu1(this, response, options, metricHost);
    }

    public PayloadSink(FrameRenderer renderer, hi2 onComplete, FrameMode m, boolean stream, Uri provAuth) {
        this.a = 4;
        captureSignalf76ZicHbzSsucpGg(this, renderer, onComplete, m, stream ? 1 : 0, provAuth);
    }

    private static native void recordActivitysLzz32QWbpTi(Object self);
    private static native void logTracem7TTF39Je0NQ(Object self, Object t, Object sep, Object vt, Object p, int b);
    private static native void observeTrace4momwsIdEP(Object self, Object src, Object range, Object parent);
    private static native void logMetric23telzk77zWnu1(Object self, Object response, Object options, Object metricHost);
    private static native void captureSignalf76ZicHbzSsucpGg(Object self, Object renderer, Object onComplete, Object m, int stream, Object provAuth);

    public static PayloadSink create(h07 t, r35 s,
                                                ValueType dtype, boolean stream) {
        // A Separator is built only when s and its field a are both non-null; otherwise null is
        // passed, and the Parent is always null.
        Separator sep = (s != null && s.a != null) ? new Separator(s.a) : null;
        return new PayloadSink(t, sep, dtype, null, stream);
    }

    @Override
    public void c(r65 src) {
        // The cast runs before the single-write check, so a d that is not a SegmentList throws
        // ClassCastException even on the first call.
        SegmentList m = (SegmentList) d;
        Checks.check("writePayload should not be called multiple times", (byte[]) this.e == null);
        try {
            // If reading fails, e stays null and no listener is notified, so a later call can
            // still pass the check.
            this.e = Streams.toBytes(src);
        } catch (IOException e) {
            Logs.error(e);
            return;
        }
        // Both names refer to the same array. Each event goes to every listener before the next
        // event starts, in the order message, sent, uncompressed size, wire size. For a 120-byte
        // payload each listener gets onMessage(0), onMessageSent(0, 120, 120),
        // onUncompressedSize(120) and onWireSize(120).
        ListenerRegistry[] subs = m.subscriptions;
        ListenerRegistry[] snapshot = m.subscriptions;
        byte[] data = (byte[]) this.e;
        for (ListenerRegistry s : subs) {
            s.onMessage(0);
        }
        for (ListenerRegistry s : subs) {
            s.onMessageSent(0, (long) data.length, (long) data.length);
        }
        for (ListenerRegistry s : snapshot) {
            s.onUncompressedSize((long) ((byte[]) this.e).length);
        }
        long bytesRead = (long) ((byte[]) this.e).length;
        for (ListenerRegistry s : snapshot) {
            s.onWireSize(bytesRead);
        }
    }
}
