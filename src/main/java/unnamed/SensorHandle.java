/*
 * A SensorController's registration with the accelerometer: it smooths gravity and turns it into
 * the device's rotation, a quarter turn at a time, and sends each new rotation on.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class SensorHandle implements SensorEventListener {
    public final SensorController controller;
    public float x;
    public float y;
    public int rotation;

    public SensorHandle(SensorController controller) {
        this.controller = controller;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A low-pass filter keeps the hand's shake out of the gravity direction.
        x += 0.2f * (event.values[0] - x);
        y += 0.2f * (event.values[1] - y);
        if (controller.paused) return;
        int best = rotation;
        float bestDot = 0f;
        for (int i = 0; i < 4; i++) {
            float dot = (float) (x * SensorController.sineTable[i] + y * SensorController.cosTable[i]);
            if (dot > bestDot) {
                bestDot = dot;
                best = i * 90;
            }
        }
        // A new rotation needs gravity well inside its quarter, so the diagonals don't flicker.
        if (best != rotation && bestDot > 0.8f * (float) Math.hypot(x, y)) {
            rotation = best;
            if (controller.outputSink != null) controller.outputSink.send(best);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
