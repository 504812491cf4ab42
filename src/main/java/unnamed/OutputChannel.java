/*
 * Where a SensorController sends the device's rotation (0, 90, 180 or 270 degrees) when it changes.
 */
package unnamed;

public interface OutputChannel {
    void send(int rotation);
}
