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
import com.pelnemex.super16.widget.NewDiscreteScrollView;
import com.pelnemex.super16.widget.RotateLayout;

import java.util.List;

public interface FrameEditorView {
	FrameMode getFrameMode();

	void release();

	void refresh();

	TextView getTitleView();

	RotateLayout getRotateLayout();

	/**
	 * Takes the mode as an argument, so it can describe modes other than the current one.
	 */
	ModeInfo getModeInfo(FrameMode mode);

	FrameRenderer getFrameSizeInfo();

	boolean isLoading();

	boolean supportsMode(FrameMode mode);

	void setFrameMode(FrameMode mode);

	void applyFrameMode(FrameMode mode);

	void updateFrames();

	ImageView getPreviewImage();

	List getFrameItems();

	List getPickerItems();

	List getVisibleFrames();

	List getFrames();

	boolean hasFrames();

	boolean isPlaying();

	NewDiscreteScrollView getScrollView();

	FramePickerView getFramePicker();

	FixedAspectSurfaceView getSurfaceView();

	MorphableMotionLayout getMorphLayout();

	boolean isBusy();

	boolean isTransitioning();

	boolean isSelectedFrame();

	void animateToMode(FrameMode mode);

	boolean shouldIntercept(FrameTouchEvent event);

	void hideOverlay();

	boolean isPickerVisible();

	boolean isSnapping();

	FrameMode getCurrentMode();
}
