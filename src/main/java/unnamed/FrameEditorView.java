/*
 * Contract for a view that edits frames under a FrameMode. It lets callers query, set, apply or
 * animate to a mode and fetch several frame and picker lists. It also exposes the child widgets
 * (title, rotate layout, preview image, scroll view, picker, surface, motion layout) and state
 * flags such as loading, playing, busy, transitioning and snapping.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.widget.FixedAspectSurfaceView;
import com.pelnemex.super16.widget.FramePickerView;
import com.pelnemex.super16.widget.MorphableMotionLayout;
import com.pelnemex.super16.widget.CustomDiscreteScrollView;
import com.pelnemex.super16.widget.RotateLayout;

import java.util.List;

public interface FrameEditorView {
	FrameMode m(); // getFrameMode

	void O(); // release

	void Q(); // refresh

	TextView d0(); // getTitleView

	RotateLayout G(); // getRotateLayout

	/**
	 * Takes the mode as an argument, so it can describe modes other than the current one.
	 */
	ModeInfo Y(FrameMode mode); // getModeInfo

	FrameRenderer S(); // getFrameSizeInfo

	boolean A(); // isLoading

	boolean R(FrameMode mode); // supportsMode

	void V(FrameMode mode); // setFrameMode

	void o(FrameMode mode); // applyFrameMode

	void U(); // updateFrames

	ImageView K(); // getPreviewImage

	List X(); // getFrameItems

	List c(); // getPickerItems

	List h0(); // getVisibleFrames

	List x(); // getFrames

	boolean H(); // hasFrames

	boolean N(); // isPlaying

	CustomDiscreteScrollView w(); // getScrollView

	FramePickerView E(); // getFramePicker

	FixedAspectSurfaceView P(); // getSurfaceView

	MorphableMotionLayout r(); // getMorphLayout

	boolean W(); // isBusy

	boolean Z(); // isTransitioning

	boolean a0(); // isSelectedFrame

	void b0(FrameMode mode); // animateToMode

	boolean L(FrameTouchEvent event); // shouldIntercept

	void d(); // hideOverlay

	boolean g0(); // isPickerVisible

	boolean h(); // isSnapping

	FrameMode e0(); // getCurrentMode
}
