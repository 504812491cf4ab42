/*
 * Where the sensor readings come from: the device's SensorManager and its accelerometer.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorSource {
    public final SensorManager manager;
    public final Sensor accelerometer;

    public SensorSource(Context context) {
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
}
