/*
 * Connects knob changes and camera callbacks to the Super16CameraActivity given at construction.
 * A knob's change sets the film look (c); the other listener methods are native. Loading the class
 * runs a call.
 */
package unnamed;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.R;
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

   /**
    * A knob of the control panel turned: its value goes into the film look, in the unit of the
    * look's value (see FrameParams), and the look goes to the renderer.
    */
   @Override
   public void c(Knob knob, int value, boolean fromUser) {
      setLook(activity.M().look, knob.getId(), value);
      activity.K0(null, activity.frameRenderer);
   }

   /** Puts the value of the knob with id into look, in the unit of the look's value. */
   public static void setLook(FrameParams look, int id, int value) {
      if (id == R.id.knobGrain) look.grainStrength = value / 100f;
      else if (id == R.id.knobVignette) look.vignette = value / 100f;
      else if (id == R.id.knobScratches) look.verticalScratch = 1f - value / 100f;
      else if (id == R.id.knobScratchColor) look.scratchesColor = value / 100f;
      else if (id == R.id.knobStains) look.stainScratchIntensity = value;
      else if (id == R.id.knobTemperature) look.temperature = value;
      else if (id == R.id.knobTint) look.tint = value - 100;
      else if (id == R.id.knobBlur) look.blur = value + 1;
      else if (id == R.id.knobJitter) look.jitterLevel = value;
      else if (id == R.id.knobFlicker) look.expFlickerLevel = value;
      else if (id == R.id.knobLightLeak) look.lightLeakStrength = value / 100f;
   }

   /** The look's knobs: each one's id, its largest value and where look puts it (the reverse of setLook). */
   public static int[][] knobs(FrameParams look) {
      return new int[][] {
         {R.id.knobGrain, 100, (int) (look.grainStrength * 100)},
         {R.id.knobVignette, 100, (int) (look.vignette * 100)},
         {R.id.knobScratches, 100, (int) (100 - look.verticalScratch * 100)},
         {R.id.knobScratchColor, 100, (int) (look.scratchesColor * 100)},
         {R.id.knobStains, 100, look.stainScratchIntensity},
         {R.id.knobTemperature, 30000, look.temperature},
         {R.id.knobTint, 200, look.tint + 100},
         {R.id.knobBlur, 10, look.blur - 1},
         {R.id.knobJitter, 10, look.jitterLevel},
         {R.id.knobFlicker, 30, look.expFlickerLevel},
         {R.id.knobLightLeak, 100, (int) (look.lightLeakStrength * 100)},
      };
   }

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
