/*
 * A dropdown popup for an AppCompatSpinner. The constructor anchors it to the spinner, makes it
 * modal and focusable, and installs a click listener. show first sizes and offsets the popup from
 * the spinner with updateDropDownPosition, then shows the list. It then syncs the list's
 * single-choice selection with the spinner's selected position. On the first show only, it
 * registers a global layout listener and passes it to the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.pelnemex.super16.R;

public final class SpinnerPopupWindow extends PopupWindowBase implements SpinnerPopup {

	public final Rect tempRect;

	public CharSequence prompt;

	public SpinnerAdapterWrapper adapter;

	public final AppCompatSpinner spinnerBase;

	public int horizontalOffset;

	public SpinnerPopupWindow(@NonNull AppCompatSpinner spinnerBase, @NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, R.attr.spinnerStyle, 0);

		this.tempRect = new Rect();

		this.spinnerBase = spinnerBase;

		anchorView = spinnerBase;
		modal = true;
		popup.setFocusable(true);

		itemClickListener = new DropdownItemClickListener(this, 0);
	}

	@Override
	public final CharSequence getPrompt() {

		return prompt;
	}

	@Override
	public final void setPrompt(CharSequence prompt) {

		this.prompt = prompt;
	}

	@Override
	public final void setHorizontalOffset(int horizontalOffset) {

		this.horizontalOffset = horizontalOffset;
	}

	@Override
	public final void show(int textDirection, int textAlignment) {

		// Captured before showDropDown, so the layout listener is added only when the popup goes
		// from hidden to shown; a re-show does not add duplicates.
		boolean wasShowing = popup.isShowing();

		// Recomputes width and offset from the spinner's current size and padding before the popup
		// is shown.
		updateDropDownPosition();

		popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

		showDropDown();
		DropDownList dropDownList = this.dropDownList;
		dropDownList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		dropDownList.setTextDirection(textDirection);
		dropDownList.setTextAlignment(textAlignment);

		int selectedItemPosition = spinnerBase.getSelectedItemPosition();

		DropDownList dropDownList2 = this.dropDownList;

		// The selection is applied only if the popup actually showed and the list exists.
		if (popup.isShowing() && dropDownList2 != null) {
			dropDownList2.setListSelectionHidden(false);

			dropDownList2.setSelection(selectedItemPosition);

			// This is always true here, because the choice mode was just set to SINGLE above.
			if (dropDownList2.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
				dropDownList2.setItemChecked(selectedItemPosition, true);
			}
		}

		if (!wasShowing) {
			// Listen for layout changes of the spinner until the popup is dismissed.
			final ViewTreeObserver vto = spinnerBase.getViewTreeObserver();
			// If there is no observer, neither the layout listener nor the dismiss listener is
			// set.
			if (vto != null) {
				final PopupLayoutListener layoutListener = new PopupLayoutListener(this, 1);

				vto.addOnGlobalLayoutListener(layoutListener);

				popup.setOnDismissListener(new PopupDismissListener(this, layoutListener));
			}
		}
	}

	@Override
	public final void setAdapter(ListAdapter adapter) {

		super.setAdapter(adapter);
		// The superclass receives the adapter first, so a non-SpinnerAdapterWrapper adapter is
		// already installed when this cast throws ClassCastException.
		this.adapter = (SpinnerAdapterWrapper) adapter;
	}

	public final void updateDropDownPosition() {

		Drawable background = popup.getBackground();

		// Reuses the spinner's own Rect i, so the padding values are written into it rather than
		// into a new object.
		final Rect padding = spinnerBase.i;

		int startPadding;

		if (background != null) {

			background.getPadding(padding);

			// In RTL the right padding is added; in LTR the left padding is subtracted, e.g. a
			// left padding of 8 gives startPadding -8.
			startPadding = spinnerBase.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? padding.right : -padding.left;
		}
		else {

			// With no background the padding is zeroed, so stale values cannot shrink the width
			// limit used below.
			padding.right = 0;
			padding.left = 0;
			startPadding = 0;
		}

		final int spinnerPaddingLeft = spinnerBase.getPaddingLeft();
		final int spinnerPaddingRight = spinnerBase.getPaddingRight();
		final int spinnerWidth = spinnerBase.getWidth();

		// Compared against WRAP_CONTENT (-2) and MATCH_PARENT (-1); any other value is taken as a
		// width in pixels.
		final int width = spinnerBase.g;

		if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {

			final int contentWidth = spinnerBase.a(adapter, popup.getBackground());
			final int contentWidthLimit =
					spinnerBase.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;

			// Clamps the width between the spinner's inner width and the screen width; e.g.
			// content 500, screen 1080, padding 8+8 gives a limit of 1064, so min is 500. With a
			// 600 spinner padded 20+20 the inner width is 560, so the result is 560.
			setContentWidth(Math.max(Math.min(contentWidth, contentWidthLimit), spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight));
		}
		else if (width == ViewGroup.LayoutParams.MATCH_PARENT) {

			setContentWidth(spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight);
		}
		else {

			setContentWidth(width);
		}

		if (spinnerBase.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {

			// Uses dropDownWidth as it stands after the setContentWidth call above; e.g. width
			// 600, right padding 20, dropDownWidth 560, offset 0 and startPadding 8 give 28.
			dropDownHorizontalOffset = spinnerWidth - spinnerPaddingRight - dropDownWidth - horizontalOffset + startPadding;
		}
		else {

			dropDownHorizontalOffset = spinnerPaddingLeft + horizontalOffset + startPadding;
		}
	}
}
