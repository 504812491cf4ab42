/*
 * Connects the look knobs of the clip editor to the Super16EditorActivity given at construction,
 * as CameraControllerBridge does for the camera: a knob's change sets the film look (c).
 */
package unnamed;

import com.pelnemex.super16.R;
import com.pelnemex.super16.ui.Super16EditorActivity;
import com.pelnemex.super16.widget.knob.Knob;

public final class EditorControllerBridge implements KnobChangeListener {

   public final Super16EditorActivity activity;

   public EditorControllerBridge(Super16EditorActivity activity) {
      this.activity = activity;
   }

   /**
    * A knob of the control panel turned: its value goes into the film look, in the unit of the
    * look's value (see FrameParams), and the look goes to the renderer of the clip preview.
    */
   @Override
   public void c(Knob knob, int value, boolean fromUser) {
      FrameParams look = activity.M().look;
      int id = knob.getId();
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
      activity.H0(null, activity.S);
   }
}
