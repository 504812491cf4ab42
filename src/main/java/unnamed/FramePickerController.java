/*
 * Controls a frame-mode picker attached to a FrameEditorView. Its public fields hold the current,
 * previous and target FrameMode, the visible frame range, thumbnails, colors, animation timing and
 * layout state. Construction loads the shared string table and passes it, with the editor view, to
 * setup, which puts the editor's frame modes on its picker; n picks a mode. Loading the class calls
 * EventStore.collectTrace with 1053 and then a static hook. The rest of the behaviour stays in
 * native methods. applyStateWithFlags turns a flag word into the arguments for e.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.widget.FramePickerView;
import com.metrics.session.EventStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class FramePickerController {
    /**
     * Static, so one counter is shared by every controller rather than kept per picker.
     */
    public static int debugCount;
    public boolean scrolling;
    public IndexedRunnable postRunnable;
    public boolean wrapped;
    public FrameAnimatorState animatorState;
    public FrameMode currentMode;
    public IndexedRunnable pendingRunnable;
    public boolean needsRefresh;
    public boolean visibleMode;
    public boolean isFocused;
    public boolean isEnabledState;
    public long animStartNanos;
    public boolean isLayoutReady;
    public long duration;
    public FrameMode previousMode;
    public boolean locked;
    public boolean isAnimating;
    public List frames;
    public int frameCount;
    public boolean isSnapped;
    public PickerLayout layoutParams;
    public FrameModeSet frameModel;
    /**
     * listenerRef, rootRef and activityRef are WeakReferences, so holding the controller does not
     * by itself keep those objects from being collected.
     */
    public WeakReference listenerRef;
    public WeakReference rootRef;
    public Bitmap[] thumbnails;
    public int selectedIndex;
    public int firstVisible;
    public int lastVisible;
    public boolean isDirty;
    public WeakReference activityRef;
    public FrameEditorView config;
    public ModeInfo[] modeInfos;
    public FramePickerView pickerView;
    public long elapsed;
    public Context context;
    public int topPadding;
    public float scale;
    public int offsetX;
    public Handler handler;
    public float startX;
    public AccessibilityManager accessibilityManager;
    public float startY;
    public PickerListener listener;
    public float targetX;
    public boolean isRunning;
    public float targetY;
    public boolean reverse;
    public ViewTreeObserver layoutObserver;
    public boolean frozen;
    public PickerCallbacks callbacks;
    public boolean isHidden;
    public ArrayList pendingItems;
    public boolean enabled;
    public TransitionSpec fromTransition;
    public boolean shown;
    public TransitionSpec toTransition;
    public int frameLimit;
    public ColorStateList tint;
    public int bottomPadding;
    public int primaryColor;
    public long startNanos;
    public int secondaryColor;
    public FrameMode targetMode;
    public CharSequence titleText;
    public boolean isBound;
    public boolean titleVisible;
    public float progress;
    public ModeCallback modeCallback;
    public PositionTracker positionTracker;
    public int scrollStep;
    public int columnCount;
    public int rowCount;
    public long lastUpdateNanos;
    public boolean hasPending;
    public int offsetY;
    public FrameAnimator frameAnimator;
    public boolean isAttached;
    public RectF fromBounds;
    public int frameIndex;
    public RectF toBounds;
    public boolean isMeasured;
    public FrameScroller scroller;

    static {
        // Runs once at class load: first the trace call, then the native static hook.
        EventStore.collectTrace(1053);
        logTrace9E5nENBqZcrfe2Ov();
    }

    /**
     * Bit value 2 of flags becomes the second argument of e, and the third is always false; for
     * example, flags 3 passes true and flags 1 passes false.
     */
    public static void applyStateWithFlags(FramePickerController controller, PickerState state, int flags) {
        controller.e(state, (flags & 2) != 0, false);
    }

    public FramePickerController(FrameEditorView frameEditorView) {
        // The shared string table goes through the decoder with a constant before it goes to
        // setup, so the decode must come first.
        String[] strings = Strings.table;
        StringDecoder.decode(-222751519656042L, strings);
        // All field setup happens in this call; the constructor does none itself.
        recordSignalUWqSwbdDxs(strings, this, frameEditorView);
    }

    /**
     * G and R are static and take no controller: G works on a FrameModeSet with a FrameMode, and R
     * takes a View and returns a boolean.
     */
    public static native void G(FrameModeSet p0, FrameMode p1);

    public static native boolean R(View p0);

    private static void logTrace9E5nENBqZcrfe2Ov() {
        // debugCount starts at 0 for every picker of the process.
    }

    /**
     * Puts the frame modes that the editor supports on its picker, one frame each with its label,
     * marks the current one, and makes a tapped frame the editor's mode.
     */
    private static void recordSignalUWqSwbdDxs(Object p0, Object p1, Object p2) {
        FramePickerController controller = (FramePickerController) p1;
        FrameEditorView editor = (FrameEditorView) p2;
        FramePickerView picker = editor.E();
        controller.config = editor;
        controller.pickerView = picker;
        controller.context = picker.getContext();
        controller.handler = new Handler(Looper.getMainLooper());
        List<FrameMode> modes = new ArrayList<>();
        for (FrameMode mode : FrameMode.values()) {
            if (editor.R(mode)) modes.add(mode);
        }
        controller.frames = modes;
        controller.frameCount = modes.size();
        String[] labels = new String[modes.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = controller.context.getString(modes.get(i).getStringRes());
        picker.frameLabels = labels;
        picker.frameCount = labels.length;
        picker.selectionVisible = true;
        picker.onTapFrame = index -> {
            controller.n(modes.get((Integer) index));
            return Unit.INSTANCE;
        };
        controller.currentMode = editor.m();
        controller.selectedIndex = modes.indexOf(controller.currentMode);
        picker.targetIndex = controller.selectedIndex;
    }

    public static final native float y(View p0, float p1, FramePickerController p2, float p3, float p4, float p5, List p6);

    public final native boolean A();

    public final native void B();

    public final native void C();

    public final native void D();

    public final native void E();

    public final native void F();

    public final native void H(boolean p0);

    public final native void I(boolean p0);

    public final native void J(int p0, boolean p1);

    public final native void K(int p0);

    public final native void L(List p0);

    public final native void M();

    public final native void N(FrameMode p0, boolean p1);

    public final native void O();

    public final native void P();

    public final native void Q();

    public final native String a(int p0);

    public final native void b(float p0, double p1, ValueSink p2);

    public final native void c();

    public final native void d();

    /**
     * Target of applyStateWithFlags; it takes a PickerState and two boolean switches.
     */
    public final native void e(PickerState p0, boolean p1, boolean p2);

    public final native void g();

    public final native void h();

    public final native void i();

    public final native void j(int p0);

    public final native void k(RectF p0, View p1);

    public final native boolean l();

    public final native void m();

    /** Picks a frame mode: the editor switches to it and the picker marks it. */
    public final void n(FrameMode p0) {
        previousMode = currentMode;
        currentMode = p0;
        selectedIndex = frames.indexOf(p0);
        pickerView.targetIndex = selectedIndex;
        pickerView.invalidate();
        config.o(p0);
    }

    public final native void o(FrameMode p0, FrameMode p1);

    public final native void p(FrameMode p0);

    public final native void q();

    public final native void r();

    public final native void s();

    public final native void t(int p0);

    public final native void u();

    public final native void v();

    public final native void w();

    public final native void x();

    public final native RectF z(RectF p0, View p1);
}
