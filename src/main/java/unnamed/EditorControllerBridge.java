/*
 * Connects the look knobs of the clip editor to the Super16EditorActivity given at construction,
 * as CameraControllerBridge does for the camera: a knob's change sets the film look (c).
 */
package unnamed;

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
      CameraControllerBridge.setLook(activity.M().look, knob.getId(), value);
      activity.H0(null, activity.S);
   }
}
