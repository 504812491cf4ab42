/*
 * Contract of a screen that shows the camera's chrome: the render-queue badge and card, the two
 * hidable cards, the second rotate layout, camera errors and a few state flags.
 */
package unnamed;

import com.pelnemex.super16.widget.HidableCard;
import com.pelnemex.super16.widget.RenderQueueBadgeView;
import com.pelnemex.super16.widget.RenderQueueCardView;
import com.pelnemex.super16.widget.RotateLayout;

public interface CameraUiHost {
	RenderQueueBadgeView D();

	RenderQueueCardView c0();

	HidableCard b();

	HidableCard t();

	RotateLayout T();

	void J(CameraError error);

	boolean i();

	boolean j();

	void p();
}
