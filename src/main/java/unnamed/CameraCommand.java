/*
 * A one-shot camera command: the autofocus and exposure triggers that a single capture carries.
 */
package unnamed;

public class CameraCommand {
    public final int afTrigger;
    public final int aeTrigger;

    public CameraCommand(int afTrigger, int aeTrigger) {
        this.afTrigger = afTrigger;
        this.aeTrigger = aeTrigger;
    }
}
