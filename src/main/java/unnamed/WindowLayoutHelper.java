/*
 * Implements several unrelated callback interfaces in one class, and each callback works only on
 * its own arguments except value(), which branches on the kind given at construction. The window
 * callback adds layout flags and display-cutout settings to popup window params. The byte codec
 * maps one- or two-digit ASCII codes to entries of Defaults.CODES. Loading the class reports a
 * trace and runs a native setup routine before any member can be used, and the SSLSession
 * constructor passes the session to a native routine.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.pelnemex.super16.R;
import com.pelnemex.super16.speech.NativePcmFirKernel;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzqi;
import com.metrics.session.ReportHook;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.net.ssl.SSLSession;

import razerdp.util.log.PopupLog;

public class WindowLayoutHelper implements

        PreferenceSummaryProvider,

        ValueFactory,
        ConverterProvider,

        InstanceCreator,
        LayoutParamsAdjuster,
        ProtoSupplierBase,
        ByteCodec {

    /**
     * Chooses the branch in value(): 19 to 23 and 25 to 27 each select one getter, and every other
     * value, including 0 and 24, uses the default getter.
     */
    public final int kind;

    public static WindowLayoutHelper first;

    public static WindowLayoutHelper second;

    public static WindowLayoutHelper current;

    public static final WindowLayoutHelper INTERNAL = null;

    public static final WindowLayoutHelper WIDE = null;

    public static final WindowLayoutHelper DEFAULT = null;

    public static final WindowLayoutHelper NONE = null;

    public static final WindowLayoutHelper VERTICAL = null;

    public static final WindowLayoutHelper GENERIC = null;

    public static final WindowLayoutHelper ZOOM = null;

    public static final WindowLayoutHelper LEGACY = null;

    public static final WindowLayoutHelper EMPTY = null;

    /**
     * Passes the file's toString() path to the string overload with tmp set to false.
     */
    public static Source open(File file) {
        String name = Source.NAME;
        return open(file.toString(), false);
    }

    /**
     * Writes the path into a new Buffer as UTF-8, then passes that buffer and the tmp flag to
     * ErrorInfo.create, which builds the returned Source.
     */
    public static Source open(String path, boolean tmp) {
        LogLevel level = ErrorInfo.DEFAULT;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(path);
        return ErrorInfo.create(buffer, tmp);
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] entries = listPreference.i0;
        int index = listPreference.C(listPreference.k0);
        // A negative index or a missing entries array gives null, which TextUtils.isEmpty treats
        // as empty, so those cases return not_set.
        CharSequence entry = index >= 0 && entries != null ? entries[index] : null;
        if (TextUtils.isEmpty(entry)) {
            return listPreference.a.getString(R.string.not_set);
        } else {
            // Computes the index again and returns the entry at that index.
            index = listPreference.C(listPreference.k0);
            return index >= 0 && entries != null ? entries[index] : null;
        }
    }

    @Override
    public Object create(Registry registry) {
        Object instance = DefaultRegistry.INSTANCE;
        registry.get(SessionState.class);
        return new DefaultRegistry();
    }

    @Override
    public Converter createConverter(Loader streamModelLoader) {
        return new StreamDecoder(streamModelLoader.load(ModelClass.class, InputStream.class), 1);
    }

    @Override
    public Instance newInstance(Class type) throws InvocationTargetException {
        return Logger2.create(type);
    }

    @Override
    public Instance newInstance(Class type, Options options) throws InvocationTargetException {
        return newInstance(type);
    }

    @Override
    public Instance newInstance(KeyHolder arguments, Options options) throws InvocationTargetException {
        return newInstance(KeyTypes.typeOf(arguments), options);
    }

    @Override
    public void adjust(ViewGroup.LayoutParams layoutParams, WindowState helper) {
        // Changes only WindowManager params that come with a non-null state, and leaves any other
        // layout params untouched.
        if (layoutParams instanceof WindowManager.LayoutParams && helper != null) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;

            // On Android P and later, copies the host activity's cutout mode so the window matches
            // the activity, and skips this when the host has no activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowHost host = helper.host;
                if (host.activity != null) {
                    PlatformCompat.setCutoutMode(params, host.activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
                }
            }

            if ((helper.flags & 8) != 0) {// 覆盖状态栏
                PopupLog.i("WindowManagerProxy", "applyHelper  >>>  覆盖状态栏");
                // For TOP or BOTTOM gravity only, sets cutout use to never. This runs after the
                // copy above, so it overrides the mode copied from the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int gravity = helper.getGravity();
                    if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                        PlatformCompat.setCutoutNever(params);
                    }
                }
            }
            // Added on every call that passes the first check, whatever the flag bit or SDK level.
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
            params.flags |= (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | 0x2000000);

        }
    }

    public WindowLayoutHelper(int i) {
        this.kind = i;
    }

    public WindowLayoutHelper(SSLSession session) {
        // Kind 0 makes value() use its default branch.
        this.kind = 0;
        logActivitytCAujiasxcMUk7Ci(0, session);
    }

    @Override
    public byte[] toBytes(Object wrapper) {
        return ((Defaults) wrapper).wrapper.bytes;
    }

    @Override
    public Object fromBytes(byte[] source) {
        // A single '0' returns ZERO directly and does not go through the table.
        if (source.length == 1 && source[0] == '0') {
            return Defaults.ZERO;
        }
        int firstDigit;
        // Empty arrays, arrays longer than two bytes and two-byte arrays whose first byte is not a
        // digit all take the unknown-code result.
        if (source.length != 1) {
            if (source.length == 2 && source[0] >= '0' && source[0] <= '9') {
                firstDigit = 10 * (source[0] - '0');
            } else {
                return Defaults.UNKNOWN.create("Unknown code " + new String(source, Charsets.DEFAULT));
            }
        } else {
            firstDigit = 0;
        }

        // The last byte is the units digit. Empty input has already returned above, so this read
        // is always in bounds.
        int rest = source[source.length - 1];
        if (rest >= '0' && rest <= '9') {
            int index = rest - '0' + firstDigit;
            // A valid digit pair past the end of the table also becomes an unknown code. For
            // example, "99" with fewer than 100 codes is unknown.
            if (index < Defaults.CODES.size()) {
                return (Defaults) Defaults.CODES.get(index);
            }
        }

        return Defaults.UNKNOWN.create("Unknown code " + new String(source, Charsets.DEFAULT));
    }

    @Override
    public Object value() {
        switch (this.kind) {
            case 19: {
                List values = EmptyLists.EMPTY;
                return zzoy.zzb();
            }
            case 20: {
                List values = EmptyLists.EMPTY;
                return (int) zzoy.zzal();
            }
            case 21: {
                List values = EmptyLists.EMPTY;
                return zzoy.zzM();
            }
            case 22: {
                List values = EmptyLists.EMPTY;
                return (int) zzoy.zzP();
            }
            case 23: {
                List values = EmptyLists.EMPTY;
                return zzoy.zzav();
            }
            case 25: {
                List values = EmptyLists.EMPTY;
                return (int) zzoy.zzt();
            }
            case 26: {
                List values = EmptyLists.EMPTY;
                return (int) zzqi.zzd();
            }
            case 27: {
                List values = EmptyLists.EMPTY;
                return zzoy.zzae();
            }
            default: {
                List values = EmptyLists.EMPTY;
                return (int) zzoy.zzW();
            }
        }
    }

    public static native File i(String path);

    public static native Size j();

    public static native Bitmap k();

    public static native boolean l(Context context, String... values);

    public static native boolean m();

    public synchronized native NativePcmFirKernel d();

    private static native void logTrace9MVePli73T();

    private static native void logActivitytCAujiasxcMUk7Ci(int kind, Object type);

    static {
        // Runs once when the class is initialized, reporting the trace before the native setup
        // routine.
        ReportHook.reportTrace(259);
        logTrace9MVePli73T();
    }
}
