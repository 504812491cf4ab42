/*
 * Connects knob changes and camera callbacks to the Super16CameraActivity given at construction.
 * Every listener method is native, so the Java side only stores the activity and runs a call when
 * the class loads.
 */
package unnamed;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.ui.Super16CameraActivity;
import com.pelnemex.super16.widget.knob.Knob;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class CameraControllerBridge implements KnobChangeListener, CameraCallbacks {

   public final Super16CameraActivity activity;

   static {
      // Runs once, when the class loads.
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(555);
   }

   public CameraControllerBridge(Super16CameraActivity activity) {
      this.activity = activity;
   }

   @Override
   public native FrameMode a();

   @Override
   public native void c(Knob knob, int value, boolean fromUser);

   @Override
   public native long d(Object item);

   @Override
   public native void f(Object item);

   @Override
   public native void j();

   @Override
   public native CallbackResult l(Object item);

   @Override
   public native OverlayState o(Object item);
}
