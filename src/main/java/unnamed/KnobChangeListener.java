/*
 * KnobChangeListener: told by a Knob when its value changes (fromUser when a drag turned it);
 * CameraControllerBridge implements it for the camera screen.
 */
package unnamed;

import com.pelnemex.super16.widget.knob.Knob;

public interface KnobChangeListener {
    void c(Knob knob, int value, boolean fromUser);
}
