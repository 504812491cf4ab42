package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.media.MediaDrmException;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.components.ComponentRegistrar;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaRuntime implements yr0, mr2, np0, aa2, g11, q94, y90, op0, ui4, td4, bs2, fc5, st1, fn5, mz1, ResultTransformer, r74 {
    public static final MediaRuntime INSTANCE = null;
    public static final MediaRuntime NOOP = null;
    public static final int[] ALLOWED_CODES = null;
    public static final MediaRuntime DUMMY = null;
    public static final MediaRuntime STUB = null;
    public static final MediaRuntime EMPTY = null;
    public static final MediaRuntime DEFAULT = null;
    public static final hm4 primaryClock = null;
    public static final hm4 secondaryClock = null;
    public static final MediaRuntime FALLBACK = null;
    public static final MediaRuntime PLACEHOLDER = null;
    public static final MediaRuntime UNSUPPORTED = null;

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(190);
        recordSampleVgn2fHIvxM8();
    }

    public native static void E(mx4 a);
    /**
     * Adds code only when ng5.q, searching ALLOWED_CODES with bounds 0 and 7, gives a value other
     * than -1 and codes does not already hold it, so repeated calls with one code leave a single
     * entry.
     */
    public static void addIfAllowed(int code, ArrayList codes) {
        if (ng5.q(ALLOWED_CODES, code, 0, 7) != -1 && !codes.contains(code)) {
            codes.add(code);
        }
    }

    /**
     * Each call builds a new yu1 with its own Random and the same fixed numbers, so callers never
     * share state through it.
     */
    public static yu1 createBackoffConfig() {
        yu1 config = new yu1();
        config.a = new Random();
        config.b = 120000000000L;
        config.c = 1.6;
        config.d = 0.2;
        config.e = 1000000000L;
        return config;
    }

    public final native static ExecutorService G(MediaRuntime a);
    public final native static je0 H(MediaRuntime a, Context b, File c, f44 d, Uri e);
    public final native static void J(MediaRuntime a);
    public native static String L();
    public native static y36 Q(Context a, ByteBuffer b, int c, boolean d, boolean e, int f);
    public native static void S(String a);
    public native static void T(String a);
    public native static String U();
    public native static ja V(String a);
    public native static ja Y();
    public native static boolean a0();
    public native static boolean b0();
    public native static boolean d0();
    public native static boolean e0(Context a, int b);
    public native static boolean g0(int a, int b, int c, int d);
    public native static void h0(boolean a);
    public native static int i0();
    public native static void j0(ab2 a);
    public native static String k0(ab2 a);
    private native static void recordSampleVgn2fHIvxM8();
    public native ab2 M(Context a, boolean b);
    public native boolean c0();
    public native boolean f0();

    // Builds process details for every running process that shares this app's uid.
    public static ArrayList getSameUidProcesses(Context context) {
        // getClass() throws NullPointerException at once for a null context, before any system
        // service is read.
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String ownProcessName = context.getApplicationInfo().processName;
        Object service = context.getSystemService("activity");
        
        // A missing or unexpected activity service leaves am null, and a null process list falls
        // back to ro1.a, so the walk below runs over that instead of failing.
        ActivityManager am = service instanceof ActivityManager ? (ActivityManager) service : null;
        List<ActivityManager.RunningAppProcessInfo> procs = am != null ? am.getRunningAppProcesses() : null;
        ArrayList allProcs = rm0.i0(procs == null ? ro1.a : procs);
        ArrayList<ActivityManager.RunningAppProcessInfo> sameUid = new ArrayList<>();
        for (Object proc : allProcs) {
            // Only processes with this app's uid are kept, and other apps' entries are dropped
            // before any builder work.
            if (((ActivityManager.RunningAppProcessInfo) proc).uid == uid) {
                sameUid.add((ActivityManager.RunningAppProcessInfo) proc);
            }
        }

        ArrayList ps = new ArrayList(tm0.X(sameUid, 10));
        for (ActivityManager.RunningAppProcessInfo info : sameUid) {
            pt builder = new pt();
            String name = info.processName;
            if (name != null) {
                builder.a = name;
                builder.b = info.pid;
                // builder.e collects bit 1 with the pid, bit 2 with the importance and bit 4 with
                // d, so the value is 7 by the time builder.a() builds the entry.
                builder.e = ((byte) (builder.e | 1));
                builder.c = info.importance;
                builder.e = ((byte) (builder.e | 2));
                // d is the result of KeyEquality.b for this process's name and the processName
                // from the app's own ApplicationInfo.
                builder.d = KeyEquality.b(name, ownProcessName);
                builder.e = ((byte) (builder.e | 4));
                ps.add(builder.a());
            }
            else {
                // One process without a name ends the whole walk: Assertions2.u is called and null
                // is returned, so no partial list reaches the caller.
                Assertions2.u("Null processName");
                return null;
            }
        }

        return ps;
    }

    @Override
    public qt1 A(byte[] initData, List schemeDatas, int keyType, HashMap parameters) {
        // Like the other session calls here, this throws IllegalStateException. r() never hands
        // out a session id, so there is no session for it to act on.
        throw new IllegalStateException();
    }

    @Override
    public int B() {
        return 1;
    }

    @Override
    public boolean D(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public File F() {
        // All the File getters here return null, so callers get no file or directory from this
        // object.
        return null;
    }

    @Override
    public File I() {
        return null;
    }

    @Override
    public Object J0() {
        // Each call makes a new empty TreeMap, so no two callers share a map.
        return new TreeMap();
    }

    @Override
    public File N() {
        return null;
    }

    @Override
    public Object O(sf container) {
        // Fetches the Executor registered under the gw and Executor key. getClass() throws if the
        // container gave null, before ng5.i wraps it.
        Object executor = container.q(new u85(gw.class, Executor.class));
        executor.getClass();
        return ng5.i(((Executor) executor));
    }

    @Override
    public yo4 P() {
        return new as2(yr2.n, null);
    }

    @Override
    public p94 R(xy5 params) {
        // Each call returns a new b90 built around a GzipCodecFactory made with 14, whatever
        // params holds.
        return new b90(new GzipCodecFactory(14), 0);
    }

    /**
     * Looks for this process in the same-uid list by pid, and builds an entry by hand when the
     * list has none.
     */
    public ly0 getCurrentProcessInfo(Context context) {
        Object found;
        context.getClass();
        int pid = android.os.Process.myPid();
        Iterator iterator = MediaRuntime.getSameUidProcesses(context).iterator();
        // The loop ends in one of two ways: with found null once the list runs out, or at the
        // first entry whose b, the pid set by the builder, equals myPid. The break skips the cast
        // in the while test when found is null.
        do {
            if(!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
        }
        while(((qt) (ly0) found).b != pid);

        ly0 current = (ly0) found;
        if(current == null) {
            String name = "";
            // The name falls back in steps: Process.myProcessName above SDK 33, then
            // Application.getProcessName from 28 through 33 when it is non-null, otherwise the
            // empty string.
            if(Build.VERSION.SDK_INT > 33) {
                name = android.os.Process.myProcessName();
                name.getClass();
            }
            else if(Build.VERSION.SDK_INT >= 28) {
                String appProcessName = Application.getProcessName();
                if(appProcessName != null) {
                    name = appProcessName;
                }
            }

            pt builder = new pt();
            builder.a = name;
            builder.b = pid;
            builder.e = ((byte) (builder.e | 1));
            // The hand-built entry has importance 0 and d false. The next step sets bits 2 and 4
            // together, giving the same flag value 7 as listed entries.
            builder.c = 0;
            builder.d = false;
            builder.e = ((byte) (builder.e | 2 | 4));
            current = builder.a();
        }

        return current;
    }

    @Override
    public void a() {
    }

    @Override
    public ResolvedType b() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * c names InputStream as the handled type, o opens a FileInputStream for a file, and d closes
     * it, so every stream from o must end in d.
     */
    @Override
    public Class c() {
        return InputStream.class;
    }

    /**
     * Each encoder is registered for two classes in a row; for example, tq.a serves both wy0 and
     * qs. Either class of a pair is written by the same encoder, so a new pair needs both lines.
     */
    @Override
    public void configure(bp1 registry) {
        registry.registerEncoder(wy0.class, tq.a);
        registry.registerEncoder(qs.class, tq.a);
        registry.registerEncoder(vy0.class, zq.a);
        registry.registerEncoder(zs.class, zq.a);
        registry.registerEncoder(dy0.class, wq.a);
        registry.registerEncoder(at.class, wq.a);
        registry.registerEncoder(cy0.class, xq.a);
        registry.registerEncoder(bt.class, xq.a);
        registry.registerEncoder(uy0.class, pr.a);
        registry.registerEncoder(au.class, pr.a);
        registry.registerEncoder(ty0.class, or.a);
        registry.registerEncoder(zt.class, or.a);
        registry.registerEncoder(ey0.class, yq.a);
        registry.registerEncoder(dt.class, yq.a);
        registry.registerEncoder(sy0.class, jr.a);
        registry.registerEncoder(ft.class, jr.a);
        registry.registerEncoder(my0.class, ar.a);
        registry.registerEncoder(gt.class, ar.a);
        registry.registerEncoder(ky0.class, cr.a);
        registry.registerEncoder(ht.class, cr.a);
        registry.registerEncoder(jy0.class, fr.a);
        registry.registerEncoder(mt.class, fr.a);
        registry.registerEncoder(iy0.class, gr.a);
        registry.registerEncoder(ot.class, gr.a);
        registry.registerEncoder(gy0.class, dr.a);
        registry.registerEncoder(kt.class, dr.a);
        registry.registerEncoder(yx0.class, rq.a);
        registry.registerEncoder(ts.class, rq.a);
        registry.registerEncoder(xx0.class, qq.a);
        registry.registerEncoder(EncodedModel.class, qq.a);
        registry.registerEncoder(hy0.class, er.a);
        registry.registerEncoder(lt.class, er.a);
        registry.registerEncoder(fy0.class, br.a);
        registry.registerEncoder(jt.class, br.a);
        registry.registerEncoder(zx0.class, sq.a);
        registry.registerEncoder(vs.class, sq.a);
        registry.registerEncoder(ly0.class, hr.a);
        registry.registerEncoder(qt.class, hr.a);
        registry.registerEncoder(ny0.class, ir.a);
        registry.registerEncoder(st.class, ir.a);
        registry.registerEncoder(oy0.class, kr.a);
        registry.registerEncoder(tt.class, kr.a);
        registry.registerEncoder(ry0.class, nr.a);
        registry.registerEncoder(xt.class, nr.a);
        registry.registerEncoder(qy0.class, lr.a);
        registry.registerEncoder(vt.class, lr.a);
        registry.registerEncoder(py0.class, mr.a);
        registry.registerEncoder(wt.class, mr.a);
        registry.registerEncoder(by0.class, uq.a);
        registry.registerEncoder(ws.class, uq.a);
        registry.registerEncoder(ay0.class, vq.a);
        registry.registerEncoder(xs.class, vq.a);
    }

    @Override
    public void d(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public byte[] e(byte[] source, int offset, int length) {
        // Returns a new array of exactly length bytes taken from offset. System.arraycopy throws
        // IndexOutOfBoundsException when offset plus length passes the end of source, and length 0
        // gives an empty array.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public String f(Object value) {
        String text;
        long nanos = ((Long) value).longValue();
        // Negative input goes to Assertions2.j, and null is returned instead of text.
        if(nanos < 0) {
            Assertions2.j("Timeout too small");
            return null;
        }

        // Each step picks the smallest unit that keeps the count at eight digits or fewer, so with
        // the unit letter the text fits the nine characters s accepts. For example, 99999999 gives
        // "99999999n" and 250000000 gives "250000u".
        if(nanos < 100000000L) {
            return nanos + "n";
        }

        // Division drops the remainder, so 1500000001 ns becomes "1500000u", and s reads that back
        // as 1500000000, losing 1 ns.
        if(nanos < 100000000000L) {
            text = nanos / 1000L + "u";
        }
        else if(nanos < 100000000000000L) {
            text = nanos / 1000000L + "m";
        }
        else if(nanos < 100000000000000000L) {
            text = nanos / 1000000000L + "S";
        }
        else {
            // Minutes cover values below 6000000000000000000 ns, where the count would reach
            // 100000000; beyond that, hours are used, and even Long.MAX_VALUE gives only 2562047H.
            if(nanos < 6000000000000000000L) {
                return nanos / 60000000000L + "M";
            }

            text = nanos / 3600000000000L + "H";
        }

        return text;
    }

    @Override
    public File g() {
        return null;
    }

    @Override
    public File h() {
        return null;
    }

    @Override
    public List i(ComponentRegistrar registrar) {
        // Named components are rebuilt with every field kept except the factory, which becomes a
        // c0 built from the name and the original. Components with a null name pass through
        // unchanged, and the order is kept.
        ArrayList components = new ArrayList();
        for(Object component : registrar.getComponents()) {
            String name = ((ap0) component).a;
            if(name != null) {
                c0 factory = new c0(2, name, ((ap0) component));
                component = new ap0(name, ((ap0) component).b, ((ap0) component).c, ((ap0) component).d, ((ap0) component).e, factory, ((ap0) component).g);
            }

            components.add(component);
        }

        return components;
    }

    @Override
    public Map j(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public ResolvedType k(u55 proto, String flexibleId, h36 lowerBound, h36 upperBound) {
        // Each argument is checked for null first, so a null shows up as NullPointerException
        // rather than the IllegalArgumentException below.
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public File l() {
        return null;
    }

    @Override
    public Iterable m(Object node) {
        // The children come from item.h().b(). collection.getClass() throws on a null collection
        // before yx5.J maps the MultiSourceIterable through oq1.S and xk wraps the result.
        dk0 item = (Request) node;
        int p = sn3.p;
        Collection collection = item.h().b();
        collection.getClass();
        t22 sequence = yx5.J(new MultiSourceIterable(collection, 1), oq1.S);
        return new xk(sequence, 2);
    }

    @Override
    public rt1 n() {
        throw new IllegalStateException();
    }

    @Override
    public Object o(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public yx0 p() {
        return null;
    }

    @Override
    public mh2 q(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] r() throws MediaDrmException {
        // Opening a session always fails with MediaDrmException, so no session id ever reaches the
        // methods that take one.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public Object s(String text) {
        // The text must hold 1 to 9 characters, the limit f keeps to. The last character is the
        // unit and the rest must parse as a long, so a lone unit letter leaves nothing to parse
        // and Long.parseLong throws NumberFormatException.
        m13.l("empty timeout", text.length() > 0);
        m13.l("bad timeout format", text.length() <= 9);
        long amount = Long.parseLong(text.substring(0, text.length() - 1));
        char unit = text.charAt(text.length() - 1);
        // Units are case-sensitive: 'M' means minutes and 'm' means milliseconds, so "5M" gives
        // 300000000000 ns while "5m" gives 5000000 ns, and "250000u" gives 250000000.
        if(unit == 'H') {
            return TimeUnit.HOURS.toNanos(amount);
        }
        if(unit == 'M') {
            return TimeUnit.MINUTES.toNanos(amount);
        }
        if(unit == 'S') {
            return TimeUnit.SECONDS.toNanos(amount);
        }
        if(unit == 'u') {
            return TimeUnit.MICROSECONDS.toNanos(amount);
        }
        if(unit == 'm') {
            return TimeUnit.MILLISECONDS.toNanos(amount);
        }
        if(unit == 'n') {
            return amount;
        }

        // Any other final character throws IllegalArgumentException naming that character.
        throw new IllegalArgumentException("Invalid timeout unit: " + unit);
    }

    @Override
    public yo4 t(yr2 status, ur2 payload) {
        return new as2(status, payload);
    }

    @Override
    public void u(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void v(byte[] sessionId) {
    }

    @Override
    public void w(nq7 listener) {
    }

    @Override
    public byte[] x(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public ValueBox apply(ValueBox box, TransformOptions options) {
        // The bytes are read through a read-only view of the buffer held in the box, so the copy
        // below never moves the original buffer's position or limit.
        ByteBuffer buffer = ((wm2) ((qm2) box.get()).a.b).bufferHolder.d.asReadOnlyBuffer();
        AtomicReference reference = o90.a;
        d87 slice = null;
        if(!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new d87(buffer.array(), buffer.arrayOffset(), buffer.limit());
        }

        byte[] bytes;
        // Reuse the backing array only when it is wrapped whole; otherwise copy the contents
        if(slice == null || slice.a != 0 || slice.b != slice.c.length) {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            // The copy takes every byte from index 0 up to the limit, whatever the position was; a
            // buffer with limit 10 and position 4 still yields 10 bytes.
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        else {
            bytes = buffer.array();
        }

        // rb receives either the copied array or the backing array itself, depending on the branch
        // taken above.
        return new rb(bytes);
    }

    @Override
    public void z(byte[] response) {
        throw new IllegalStateException();
    }
}
