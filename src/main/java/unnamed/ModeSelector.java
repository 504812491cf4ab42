/*
 * What the camera shoots, as picked in ChooseSourcePopup: PHOTO (0) or VIDEO (1).
 */
package unnamed;

public class ModeSelector {
    public static final int PHOTO = 0;
    public static final int VIDEO = 1;

    public int source = VIDEO;
}
