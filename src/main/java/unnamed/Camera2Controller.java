/*
 * Holds the state of a camera2 controller: per-control CameraSetting objects, colour-correction
 * values, focus and exposure flags, the sensor active array, and weak references to the camera,
 * session and manager. Construction makes the settings; listing the cameras (A), filling requests
 * (b), zoom (d, h), tap metering (D), one-shot triggers (e), the exposure lock (C), resending (z)
 * and closing (B) are Java, and the rest stays in native methods. The volatile fields are the ones written
 * and read from more than one thread. Loading the class passes a fixed code to
 * EventStore.collectTrace before any instance exists.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.RggbChannelVector;
import android.os.Handler;
import android.util.Range;

import com.pelnemex.super16.FrameMode;
import com.metrics.session.EventStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Camera2Controller {
    public CameraSetting exposureSetting;
    public CameraSetting isoSetting;
    public CameraSetting frameDurationSetting;
    public CameraSetting focusDistanceSetting;
    public CameraSetting awbModeSetting;
    /**
     * Volatile makes a new transform, gain vector or manual flag visible to other threads without
     * locking, but reading the three together gives no combined snapshot.
     */
    public volatile ColorSpaceTransform colorSpaceTransform;
    public volatile RggbChannelVector colorGains;
    public volatile boolean manualColorEnabled;
    public CameraSetting zoomSetting;
    public int captureIntent;
    public int flashMode;
    public boolean independentAwbLock;
    public ArrayList supportedTemplates;
    public RequestHolder currentRequestHolder;
    public RequestHolder previousRequestHolder;
    public CameraSetting afRegionsSetting;
    public CameraSetting aeRegionsSetting;
    public CameraSetting afModeSetting;
    public CameraSetting aeModeSetting;
    public Object lock;
    public CameraDeviceHolder cameraDevice;
    /**
     * State, pending action, closed flag and the two focus flags are volatile so a change made on
     * one thread is seen by the next read on another.
     */
    public volatile int cameraState;
    public volatile CameraAction cameraAction;
    public volatile boolean closed;
    public volatile boolean focusRequested;
    public volatile boolean focusConfirmed;
    public Handler handler;
    /**
     * AtomicInteger lets several threads increment and read this counter without a lock and
     * without losing updates.
     */
    public AtomicInteger requestCounter;
    public boolean stabilizationEnabled;
    /**
     * Volatile so a replaced Rect is visible across threads; the Rect's own fields are not
     * protected by this.
     */
    public volatile Rect sensorActiveArray;
    public boolean lensShadingEnabled;
    public volatile boolean flashFired;
    public boolean faceDetectEnabled;
    /**
     * Each thread reading this ThreadLocal sees only the value that thread itself set.
     */
    public ThreadLocal threadState;
    public boolean aeEnabled;
    public BackgroundWorker backgroundWorker;
    public int sensorOrientation;
    public ControllerCallback controllerCallback;
    public int afState;
    public boolean videoMode;
    public int aeLockState;
    public boolean burstMode;
    public float minFocusDistance;
    public float maxZoom;
    public int sceneMode;
    public boolean awbLockState;
    public CaptureSettings captureSettings;
    public CharacteristicsHolder characteristicsHolder;
    public CaptureCallbackHolder captureCallbackHolder;
    public CameraSetting stillSetting;
    public CameraSetting videoSetting;
    /**
     * These weak references do not keep the camera, session or manager reachable; get() can return
     * null once a referent is collected, so every read must be null-checked.
     */
    public WeakReference cameraRef;
    public WeakReference sessionRef;
    public WeakReference managerRef;
    public CameraSetting burstSetting;
    public CameraSetting flashModeSetting;
    public CameraSetting sceneModeSetting;
    public CameraSetting afTriggerSetting;

    static {
        EventStore.collectTrace(1231);
    }

    public Camera2Controller(Handler handler) {
        // No field has a Java initializer, so every field stays null, zero or false until this
        // native call sets it; the handler is passed to nothing else here.
        captureEventOyiJqZYV1gvJ(this, handler);
    }

    /**
     * The metering area for a tap at point (x, y in a width x height preview): a square of a tenth
     * of the visible sensor area, centred on the tapped spot of the crop region (the whole active
     * array without zoom), kept inside it.
     */
    public static final MeteringRectangle D(int width, int height, Rect cropRegion, Rect activeArray, float[] point) {
        Rect visible = cropRegion != null ? cropRegion : activeArray;
        int half = Math.max(1, Math.min(visible.width(), visible.height()) / 20);
        int x = visible.left + (int) (point[0] / width * visible.width());
        int y = visible.top + (int) (point[1] / height * visible.height());
        x = Math.max(visible.left + half, Math.min(visible.right - half, x));
        y = Math.max(visible.top + half, Math.min(visible.bottom - half, y));
        return new MeteringRectangle(x - half, y - half, 2 * half, 2 * half, MeteringRectangle.METERING_WEIGHT_MAX);
    }

    public static final native void a(Camera2Controller controller, CaptureRequest.Builder builder, CaptureSettings settings);

    /**
     * Fills a preview or record request: automatic control, continuous video focus where the lens
     * has it, and the frame rate: the one picked in captureSettings, else the range that films
     * best: a fixed 24 fps range, else a fixed 25 fps range, else the range with the highest top
     * (the higher bottom on a tie). The per-control settings that have a value come last.
     */
    public static final void b(Camera2Controller controller, CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        CameraCharacteristics characteristics = controller.characteristicsHolder == null ? null
                : controller.characteristicsHolder.characteristics;
        int[] afModes = characteristics == null ? null : characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (afModes != null) {
            for (int mode : afModes) {
                if (mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                    builder.set(CaptureRequest.CONTROL_AF_MODE, mode);
                }
            }
        }
        Range<Integer>[] ranges = characteristics == null ? null
                : characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges != null && ranges.length > 0) {
            Range<Integer> best = ranges[0];
            for (Range<Integer> range : ranges) {
                if (range.getUpper() > best.getUpper() || (range.getUpper().equals(best.getUpper()) && range.getLower() > best.getLower())) {
                    best = range;
                }
            }
            for (int fixed : new int[] {25, 24}) {
                for (Range<Integer> range : ranges) {
                    if (range.getLower() == fixed && range.getUpper() == fixed) best = range;
                }
            }
            // A picked frame rate takes the range that tops out at it, the steadiest (highest bottom) one.
            Integer fps = controller.captureSettings == null ? null : controller.captureSettings.fps;
            Range<Integer> picked = null;
            for (Range<Integer> range : ranges) {
                if (fps != null && range.getUpper().equals(fps) && (picked == null || range.getLower() > picked.getLower())) {
                    picked = range;
                }
            }
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, picked != null ? picked : best);
        }
        for (CameraSetting setting : controller.settings()) setting.apply(builder);
        builder.set(CaptureRequest.CONTROL_AE_LOCK, controller.aeLockState != 0);
    }

    public static final native ArrayList c(Camera2Controller controller, CameraCharacteristics characteristics);

    private static void captureEventOyiJqZYV1gvJ(Object self, Object handler) {
        Camera2Controller controller = (Camera2Controller) self;
        controller.handler = (Handler) handler;
        controller.lock = new Object();
        controller.requestCounter = new AtomicInteger();
        controller.threadState = new ThreadLocal();
        controller.closed = true;
        controller.captureSettings = new CaptureSettings();
        controller.exposureSetting = new CameraSetting(CaptureRequest.SENSOR_EXPOSURE_TIME);
        controller.isoSetting = new CameraSetting(CaptureRequest.SENSOR_SENSITIVITY);
        controller.frameDurationSetting = new CameraSetting(CaptureRequest.SENSOR_FRAME_DURATION);
        controller.focusDistanceSetting = new CameraSetting(CaptureRequest.LENS_FOCUS_DISTANCE);
        controller.awbModeSetting = new CameraSetting(CaptureRequest.CONTROL_AWB_MODE);
        controller.zoomSetting = new CameraSetting(CaptureRequest.SCALER_CROP_REGION);
        controller.afRegionsSetting = new CameraSetting(CaptureRequest.CONTROL_AF_REGIONS);
        controller.aeRegionsSetting = new CameraSetting(CaptureRequest.CONTROL_AE_REGIONS);
        controller.afModeSetting = new CameraSetting(CaptureRequest.CONTROL_AF_MODE);
        controller.aeModeSetting = new CameraSetting(CaptureRequest.CONTROL_AE_MODE);
        controller.flashModeSetting = new CameraSetting(CaptureRequest.FLASH_MODE);
        controller.sceneModeSetting = new CameraSetting(CaptureRequest.CONTROL_SCENE_MODE);
        controller.afTriggerSetting = new CameraSetting(CaptureRequest.CONTROL_AF_TRIGGER);
    }

    /** Every per-control setting, in the order they go into a request. */
    private CameraSetting[] settings() {
        return new CameraSetting[] {aeModeSetting, exposureSetting, isoSetting, frameDurationSetting, afModeSetting,
                focusDistanceSetting, awbModeSetting, zoomSetting, afRegionsSetting, aeRegionsSetting, flashModeSetting,
                sceneModeSetting};
    }

    /** The sensor crop that shows the active array magnified by zoom, kept centred. */
    public static final Rect d(Camera2Controller controller, float zoom, CameraCharacteristics characteristics) {
        Rect active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (active == null) return null;
        controller.sensorActiveArray = active;
        int width = (int) (active.width() / zoom);
        int height = (int) (active.height() / zoom);
        int left = active.left + (active.width() - width) / 2;
        int top = active.top + (active.height() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * Sends command's triggers in one capture of the current request; flag also starts autofocus
     * over the current regions. False when no preview is running.
     */
    public static final boolean e(Camera2Controller controller, CameraCommand command, boolean flag) {
        CameraSession session = controller.sessionRef == null ? null : (CameraSession) controller.sessionRef.get();
        if (session == null || controller.currentRequestHolder == null) return false;
        CaptureRequest.Builder builder = controller.currentRequestHolder.builder;
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, command.afTrigger);
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, command.aeTrigger);
        if (flag) builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        try {
            session.session.capture(builder.build(), null, controller.handler);
            controller.focusRequested = command.afTrigger == CaptureRequest.CONTROL_AF_TRIGGER_START;
            return true;
        } catch (android.hardware.camera2.CameraAccessException e) {
            return false;
        } finally {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
        }
    }

    public static final native MeteringRectangle f(Camera2Controller controller, CameraCharacteristics characteristics);

    public static native float n(float value, float limit);

    /** Fills cameraIds with the manager's cameras, back-facing ones first. */
    public final void A(List cameraIds, CameraManager manager) throws android.hardware.camera2.CameraAccessException {
        managerRef = new WeakReference(manager);
        List<String> others = new ArrayList<>();
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) cameraIds.add(id);
            else others.add(id);
        }
        cameraIds.addAll(others);
    }

    /** Closes the capture session and the camera; the controller can open a camera again. */
    public final void B() {
        synchronized (lock) {
            CameraSession session = sessionRef == null ? null : (CameraSession) sessionRef.get();
            if (session != null) session.close();
            if (cameraDevice != null) cameraDevice.close();
            sessionRef = null;
            cameraRef = null;
            cameraDevice = null;
            cameraState = 0;
            closed = true;
        }
    }

    /** Locks the exposure where it is (or frees it) in the next requests. */
    public final void C(boolean enabled) {
        aeLockState = enabled ? 1 : 0;
        z();
    }

    public final native boolean E(CameraCharacteristics characteristics);

    public final native boolean F(CameraCharacteristics characteristics);

    public final native void g(Long exposureTime, Integer sensitivity, Integer mode);

    /** Sets the zoom, limited to 1..maxZoom, as the crop of the next requests; true if it changed. */
    public final boolean h(Float value) {
        CameraCharacteristics characteristics = characteristicsHolder.characteristics;
        Float max = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        maxZoom = max == null ? 1f : max;
        Rect crop = d(this, Math.max(1f, Math.min(maxZoom, value)), characteristics);
        if (crop == null || crop.equals(zoomSetting.value)) return false;
        zoomSetting.value = crop;
        return true;
    }

    public final native Object i(FrameMode frameMode, CameraSession session, Resumable continuation);

    public final native Range j();

    public final native int k();

    public final native float l();

    public final native int m();

    public final native CharacteristicsHolder o();

    public final native Range p();

    public final native Range q();

    public final native List r();

    public final native Range s();

    public final native boolean t();

    public final native boolean u();

    public final native boolean v();

    public final native boolean w();

    public final native boolean x();

    public final native boolean y();

    /** Sends the repeating request again with the current settings. */
    public final void z() {
        CameraSession session = sessionRef == null ? null : (CameraSession) sessionRef.get();
        if (session == null || currentRequestHolder == null) return;
        CaptureRequest.Builder builder = currentRequestHolder.builder;
        b(this, builder);
        previousRequestHolder = currentRequestHolder;
        currentRequestHolder = new RequestHolder(builder);
        try {
            session.repeat(currentRequestHolder.request, handler);
        } catch (android.hardware.camera2.CameraAccessException e) {
            cameraState = 0;
        }
    }
}
