/*
 * Collects unrelated static helpers on an abstract base whose abstract methods form a
 * curve-evaluation contract, and createInterpolator returns instances of its subclasses. The
 * helpers share no state: one parses decimal digits into a BigInteger, one binds positional
 * arguments by runtime type, and one converts bytes to hex. Others choose Android API-specific
 * paths for outlines and colour drawables, read extension fields through f36.G, and walk type
 * hierarchies. The static initializer runs a trace call and then a native routine when the class
 * is first loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;

import com.pelnemex.super16.widget.HidableCard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.metrics.session.EventStore;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public abstract class BaseType {
    public static final char[] HEX_DIGITS = null;
    public static final Continuation[] EMPTY_CONTINUATIONS = null;
    public static final char[] DIGITS_UPPER = null;

    public static final nu0 defaultOptions = null;
    public static final nu0 defaultSettings = null;

    static {
        // Runs on first class initialization, before any static method here executes; the trace
        // call always precedes the native one.
        EventStore.collectTrace(0x26B);
        collectSamplezx4150Hb1G();
    }

    public BaseType() {
        super();
    }

    public BaseType(int i) {
    }

    /**
     * Parses the decimal digits s[n, n2) into a non-negative BigInteger. Spans of at most 400
     * digits are accumulated directly into 32-bit words. Longer spans are split and recombined
     * recursively, so map must hold an entry for every low-part length the recursion reaches.
     */
    public static BigInteger parseBigInteger(final CharSequence s, int n, final int n2, final Map map) {
        final int n3 = n2 - n;
        if (n3 <= 400) {
            final BigInteger base = kx1.a;
            // Bit-count estimate, about 3.32 bits per decimal digit: 16 digits give
            // (16*3402>>>10)+1 = 54. A value outside (0, Integer.MAX_VALUE) goes to
            // Assertions2.fail, and throw null raises NullPointerException if that call returns.
            final long n4 = (n3 * 3402L >>> 10) + 1L;
            final ek4 buffer = new ek4(0, 0);
            if (n4 <= 0L || n4 >= 2147483647L) {
                Assertions2.fail(StringFormat.concat(n4, "numBits="));
                throw null;
            }
            // Rounds the estimate up to 64-bit units, adds one spare unit and doubles the result
            // into ints: 54 bits give (((54+63)>>>6)+1)<<1 = 4 ints. The spare words keep the top
            // int zero, so BigInteger reads the bytes as non-negative. buffer.b marks the most
            // significant word in use and starts past the end.
            final int n5 = (int) (n4 + 63L >>> 6) + 1 << 1;
            buffer.a = n5;
            buffer.c = new int[n5];
            buffer.b = n5;
            final int n6 = buffer.a;
            final int[] data = (int[]) buffer.c;
            // The first chunk holds the n3 mod 8 leading digits, so every later chunk is exactly
            // eight digits; for 20 digits the first chunk is 4 long. A negative result from pv7.O
            // or pv7.M marks bad syntax. n8 tracks this, and it is checked only after all chunks
            // are read.
            int n7 = (n3 & 0x7) + n;
            final int leading = pv7.O(s, n, n7);
            int n8 = leading >= 0 ? 1 : 0;
            // data is still all zeros here, so the leading value lands in the last word with no
            // carry, and b becomes n6-1.
            if (leading != 0) {
                long n9 = leading & 0xFFFFFFFFL;
                int index = n6 - 1;
                while (n9 != 0L) {
                    final long sum = (data[index] & 0xFFFFFFFFL) + n9;
                    data[index] = (int) sum;
                    n9 = sum >>> 32;
                    --index;
                }
                buffer.b = Math.min(buffer.b, index + 1);
            }
            // each further chunk holds eight decimal digits
            for (; n7 < n2; n7 += 8) {
                // Multiplies every word from the least significant up to b by 10^8, adds the chunk
                // and carries the high 32 bits upward. A carry left over past word b is stored one
                // word higher, moving b down. Example: one word holding 12 and chunk 34567890 give
                // 1234567890, which still fits, so no new word is needed.
                final int eightDigits = pv7.M(s, n7);
                n8 &= (eightDigits >= 0 ? 1 : 0);
                long n10 = eightDigits;
                int n11;
                for (n11 = n6 - 1; n11 >= buffer.b; --n11) {
                    final long n12 = 100000000L * (data[n11] & 0xFFFFFFFFL) + n10;
                    data[n11] = (int) n12;
                    n10 = (n12 >>> 32);
                }
                if (n10 != 0L) {
                    data[n11] = (int) n10;
                    buffer.b = n11;
                }
            }
            if (n8 == 0) {
                throw new NumberFormatException("illegal syntax");
            }
            // Writes the words most significant first in ByteBuffer's default big-endian order,
            // which is the layout BigInteger(byte[]) expects.
            final byte[] array = new byte[data.length << 2];
            final IntBuffer asIntBuffer = ByteBuffer.wrap(array).asIntBuffer();
            for (int i = 0; i < data.length; ++i) {
                asIntBuffer.put(i, data[i]);
            }
            return new BigInteger(array);
        }
        final BigInteger base = kx1.a;
        // Makes the low part half the span, rounded up to a multiple of 16. For n=0 and n2=1000,
        // (500+15)>>4<<4 = 512, so split = 488: the high part is digits 0..488 and the low part is
        // 488..1000.
        final int split = n2 - (n2 - (n + n2 >>> 1) + 15 >> 4 << 4);
        final BigInteger high = parseBigInteger(s, n, split, map);
        // Combines the high part with the map entry keyed by the low part's length (512 in the
        // example) through ay1.k, then adds the low part.
        return parseBigInteger(s, split, n2, map).add(ay1.k(high, (BigInteger) map.get(n2 - split)));
    }

    /**
     * Chooses by API level. From 30 it calls ck1.a. On 29 it calls bk1.a and ignores an
     * IllegalArgumentException. Below 29 it calls bk1.a only for a convex path and otherwise does
     * nothing.
     */
    public static void clipOutline(Outline obj, Path obj2) {
        int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 30) {
            ck1.a(obj, obj2);
        }
        else if (sdk_INT >= 29) {
            try {
                bk1.a(obj, obj2);
            }
            catch (IllegalArgumentException ex) {}
        }
        else if (obj2.isConvex()) {
            bk1.a(obj, obj2);
        }
    }


    /**
     * Appends the decimal form of n, e.g. appendInt(5, "id") gives "id5".
     */
    public static String appendInt(final int n, final String str) {
        return str + n;
    }
    /**
     * Always throws IllegalArgumentException. The first switch picks the parameter name and the
     * second picks the method of class s: n=5 gives 'subtype' of assertSubtype, and n=3 gives 'a'
     * of assertEqualTypeConstructors. Codes outside 1..11 fall to the defaults 'a' and
     * assertEqualTypes.
     */
    public static void throwNotNullArgument(final int n) {
        final String s = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        final Object[] array = new Object[3];
        switch (n) {
            case 1:
            case 4: {
                array[0] = "b";
                break;
            }
            case 2:
            case 7: {
                array[0] = "typeCheckingProcedure";
                break;
            }
            case 5:
            case 10: {
                array[0] = "subtype";
                break;
            }
            case 6:
            case 11: {
                array[0] = "supertype";
                break;
            }
            case 8: {
                array[0] = "type";
                break;
            }
            case 9: {
                array[0] = "typeProjection";
                break;
            }
            default: {
                array[0] = "a";
                break;
            }
        }
        array[1] = s;
        switch (n) {
            case 3:
            case 4: {
                array[2] = "assertEqualTypeConstructors";
                break;
            }
            case 5:
            case 6:
            case 7: {
                array[2] = "assertSubtype";
                break;
            }
            case 8:
            case 9: {
                array[2] = "capture";
                break;
            }
            case 10:
            case 11: {
                array[2] = "noCorrespondingSupertype";
                break;
            }
            default: {
                array[2] = "assertEqualTypes";
                break;
            }
        }
        final String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", array);
        throw new IllegalArgumentException(format);
    }

    /**
     * True exactly when the subclass's getBasis returns non-null.
     */
    public boolean hasDescriptor() {
        return this.getBasis() != null;
    }

    /**
     * A null argument is stored as g34.a, so ca6 does not receive null from this call.
     */
    public static final ca6 wrapNullable(final Object o) {
        return new ca6(o == null ? g34.a : o);
    }

    public static lm6 newDefault() {
        return new lm6(null);
    }

    /**
     * Looks up the ou5 stored on the view model under the saved-state tag. If there is none, or
     * its c flag is already set, nothing happens. Otherwise C attaches it. registry.h then runs at
     * once when the lifecycle is INITIALIZED or at least STARTED. In any other state, such as
     * CREATED, a g81 observer holding registry and lifecycle is added instead and h is not called
     * here.
     */
    public static final void bindViewModelLifecycle(final bb7 viewModel, final xe registry, final np3 lifecycle) {
        // These getClass calls act as null checks: a null registry or lifecycle throws
        // NullPointerException before any work is done.
        registry.getClass();
        lifecycle.getClass();
        final ou5 controller = (ou5)viewModel.c("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null) {
            if (controller.c) {
                return;
            }
            controller.C(registry, lifecycle);
            final wo3 d = lifecycle.d;
            if (d != wo3.INITIALIZED && d.compareTo(wo3.STARTED) < 0) {
                lifecycle.a(new g81(registry, lifecycle));
                return;
            }
            registry.h();
        }
    }
    /**
     * Chooses the cn6 method by runtime type. Null goes to d, byte[] to x, and Float and Double to
     * p. Long, Integer, Short and Byte are widened through c, String goes to m, and Boolean goes
     * to c as 1 or 0. A null array binds nothing.
     */
    public static void bindArgs(final cn6 clockSource, final Object[] array) {
        if (array == null) {
            return;
        }
        // bind positions are 1-based
        int n = 0;
        for (final Object o : array) {
            ++n;
            if (o == null) {
                clockSource.d(n);
                continue;
            }
            if (o instanceof byte[]) {
                clockSource.x(n, (byte[])o);
                continue;
            }
            if (o instanceof Float) {
                clockSource.p(n, ((Number)o).floatValue());
                continue;
            }
            if (o instanceof Double) {
                clockSource.p(n, ((Number)o).doubleValue());
                continue;
            }
            if (o instanceof Long) {
                clockSource.c(n, ((Number)o).longValue());
                continue;
            }
            if (o instanceof Integer) {
                clockSource.c(n, ((Number)o).intValue());
                continue;
            }
            if (o instanceof Short) {
                clockSource.c(n, ((Number)o).shortValue());
                continue;
            }
            if (o instanceof Byte) {
                clockSource.c(n, ((Number)o).byteValue());
                continue;
            }
            if (o instanceof String) {
                clockSource.m(n, (String)o);
                continue;
            }
            if (!(o instanceof Boolean)) {
                // Any other type, a Character for example, throws after the earlier positions have
                // already been bound.
                throw new IllegalArgumentException("Cannot bind " + o + " at index " + n + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
            clockSource.c(n, ((Boolean)o).booleanValue() ? 1L : 0L);
        }
    }
    /**
     * Emits two characters per byte, high nibble first: byte 0xA5 looks up index 10, then index 5.
     * Masking with 0xF0 before the unsigned shift stops negative bytes from sign-extending into an
     * out-of-range index. An empty array gives an empty string.
     */
    public static String toHexString(final byte[] array) {
        final int length = array.length;
        final StringBuilder sb = new StringBuilder(length + length);
        for (int i = 0; i < length; ++i) {
            sb.append(BaseType.HEX_DIGITS[(array[i] & 0xF0) >>> 4]);
            sb.append(BaseType.HEX_DIGITS[array[i] & 0xF]);
        }
        return sb.toString();
    }
    /**
     * Pairs the elements of list and list2 by position through rm0.T0, each ko4 carrying an il3 in
     * a and a y77 in b. For each pair it builds a fresh y77 owned by base, taking its type from
     * the il3 and copying index v, annotations, name and flags from the old parameter. f is
     * derived from the new type through ke1.c(base) only when the old parameter's B is non-null;
     * otherwise it stays null.
     */
    public static final ArrayList mergeValueParameters(final ArrayList list, final List list2, final vi2 base) {
        list2.getClass();
        list.size();
        list2.size();
        final ArrayList t0 = rm0.T0(list, list2);
        final ArrayList list3 = new ArrayList(tm0.X(t0, 10));
        final Iterator iterator = t0.iterator();
        while (iterator.hasNext()) {
            final ko4 entry = (ko4)iterator.next();
            final il3 type = (il3)entry.a;
            final y77 parameter = (y77)entry.b;
            final int v = parameter.v;
            final od annotations = parameter.getAnnotations();
            final xc4 name = parameter.getName();
            name.getClass();
            final boolean hasDefault = parameter.F1();
            final boolean z = parameter.z;
            final boolean a = parameter.A;
            il3 f = null;
            if (parameter.B != null) {
                final int default_VALUE = me1.a;
                final x94 c = ke1.c(base);
                c.getClass();
                f = c.e().f(type);
            }
            final u56 g = parameter.g();
            g.getClass();
            list3.add(new y77(base, null, v, annotations, name, type, hasDefault, z, a, f, g));
        }
        return list3;
    }
    /**
     * The low bits of n act as a default mask: 0x4 replaces g with sl0.G and 0x8 replaces f with
     * nl3.f. So n=12 ignores both passed values, and n=0 keeps them. The two middle flags are
     * always true and the last value is always ol3.f.
     */
    public static mr4 createWithDefaults(final boolean b, sl0 g, nl3 f, final int n) {
        final ol3 defaults = ol3.f;
        if ((n & 0x4) != 0x0) {
            g = sl0.G;
        }
        if ((n & 0x8) != 0x0) {
            f = nl3.f;
        }
        return new mr4(b, true, true, g, f, defaults);
    }
    /**
     * A single sample forces mode 2, which yields a c01 fixed at g[0] and g2[0]. Mode 0 yields an
     * aa4 over the full arrays. Any other mode yields a bq3 holding g and g2 with a scratch array
     * i as wide as g2[0]. The c01 and bq3 branches need g2 to have at least one row.
     */
    public static BaseType createInterpolator(final int n, final double[] g, final double[][] g2) {
        int n2 = n;
        if (g.length == 1) {
            n2 = 2;
        }
        if (n2 != 0) {
            if (n2 != 2) {
                final bq3 g3 = new bq3();
                final int length = g2[0].length;
                g3.i = new double[length];
                g3.f = g;
                g3.g = g2;
                if (length > 2) {
                    double previous = 0.0;
                    int i = 0;
                    while (i < g.length) {
                        final double n4 = g2[i][0];
                        if (i > 0) {
                            Math.hypot(n4 - previous, n4 - previous);
                        }
                        ++i;
                        previous = n4;
                    }
                }
                return g3;
            }
            final c01 constant = new c01();
            constant.f = g[0];
            constant.g = g2[0];
            return constant;
        }
        return new aa4(g, g2);
    }
    /**
     * ColorDrawable becomes a single-colour list, and from API 29 ColorStateListDrawable returns
     * its own list. Any other drawable, or null, gives null.
     */
    public static ColorStateList toColorStateList(final Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable)drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Reads the extension stored in field s under the static key hc3.c through f36.G and casts the
     * result. The three readers below repeat this pattern, each with its own field and key.
     */
    public static final hc3 readTypeExtension(final ai3 data) {
        data.getClass();
        final ii3 c = hc3.c;
        c.getClass();
        return (hc3) f36.G(data.s, c);
    }
    public static final jc3 readPropertyExtension(final ei3 proto) {
        proto.getClass();
        final ii3 b = jc3.b;
        b.getClass();
        return (jc3) f36.G(proto.f, b);
    }
    public static final nc3 readClassExtension(final ki3 proto) {
        proto.getClass();
        final ii3 b = nc3.b;
        b.getClass();
        return (nc3) f36.G(proto.l, b);
    }

    public static final fd3 readFunctionExtension(final mi3 proto) {
        proto.getClass();
        final ii3 g = fd3.g;
        g.getClass();
        return (fd3) f36.G(proto.p, g);
    }

    /**
     * Scans the types from request.v0().u().b() in order, skipping any that gj3.y accepts. It
     * takes the first whose descriptor is a CLASS or ENUM_CLASS according to ke1.l. If that
     * class's u() is an sn3, it is returned; otherwise the search repeats from that class. If no
     * type qualifies, the result is null.
     */
    public static final sn3 findContainingClass(final v94 request) {
        request.getClass();
        final int default_VALUE = me1.a;
        final Iterator iterator = request.v0().u().b().iterator();
        v94 request2;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            request2 = null;
            if (!hasNext) {
                break;
            }
            final il3 resolvedType = (il3)iterator.next();
            if (gj3.y(resolvedType)) {
                continue;
            }
            final dk0 u = resolvedType.u().u();
            if (!ke1.l(u, nj0.CLASS) && !ke1.l(u, nj0.ENUM_CLASS)) {
                continue;
            }
            u.getClass();
            request2 = (v94)u;
            break;
        }
        if (request2 == null) {
            return null;
        }
        j54 u2 = request2.u();
        boolean b;
        if (u2 instanceof sn3) {
            b = true;
        }
        else {
            b = false;
        }
        if (!b) {
            u2 = null;
        }
        sn3 result;
        if ((result = (sn3)u2) == null) {
            result = findContainingClass(request2);
        }
        return result;
    }

    /**
     * Returns at once when the stored flag proxy_notification_initialized is set. Otherwise it
     * reads the manifest meta-data boolean firebase_messaging_notification_delegation_enabled.
     * That value stays true when the package info, the meta-data or the key is absent, or when the
     * lookup fails. 128 is PackageManager.GET_META_DATA, without which metaData is not filled.
     */
    public static void checkNotificationDelegation(final Context context) {
        final boolean initialized = uv0.F(context).getBoolean("proxy_notification_initialized", false);
        if (initialized) {
            return;
        }
        boolean notificationDelegation = true;
        try {
            final Context applicationContext = context.getApplicationContext();
            final PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    final BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        notificationDelegation = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex) {
            notificationDelegation = true;
        }
        // From API 29, l75 runs synchronously on the calling thread with the chosen value; the
        // completion source's task is neither awaited nor returned.
        if (Build.VERSION.SDK_INT >= 29) {
            final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<Object>();
            new l75(context, notificationDelegation, taskCompletionSource).run();
            taskCompletionSource.getTask();
        }
        else {
            Tasks.forResult(null);
        }
    }
    private static native void collectSamplezx4150Hb1G();

    public static native void D(Activity activity, boolean visible, HidableCard exceptCard, HidableCard cardA,
                                HidableCard cardB, int dimCount);

    public static native ko4 i(ListEntry entry);


    /**
     * The subclasses that createInterpolator returns (bq3, c01, aa4) implement this contract.
     */
    public abstract double evaluate(double d);

    public abstract void evaluateInto(double d, double[] array);
    public abstract void evaluateFloatInto(double d, float[] array);

    public abstract void evaluateGradientInto(double d, double[] array);

    public abstract double[] getKnots();

    public abstract int getDimension();

    public abstract h07 getBasis();
}
