/*
 * The camera's control panel: the film look that its knobs set (FrameRenderer applies it).
 */
package unnamed;

public class ControlPanel {
    public final FrameParams look = new FrameParams();
}
