/*
 * Contract of a screen that hosts the control panel: it hands out the panel, switches its controls
 * on and off by id, takes the labels and frame rate that the panel shows, and follows the render
 * state.
 */
package unnamed;

public interface ControlPanelHost {
	ControlPanel M();

	void B(boolean enabled);

	void e(String id, boolean enabled);

	void a(String first, String second, String third, String fourth, FrameRate frameRate);

	void g(RenderState state);

	void f();

	void k();
}
