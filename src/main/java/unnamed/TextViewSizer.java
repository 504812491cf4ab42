/*
 * Adapts an AppCompatTextView to AutoSizeHelper, forwarding font and text size changes to the
 * static AppCompatTextView.d and AppCompatTextView.e with that view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSizer extends AutoSizeHelper {

    public final AppCompatTextView textView;

    @Override
    public final void applyFontSize(int size) {
         AppCompatTextView.d(this.textView, size);
    }

    @Override
    public final void applyTextSize(int size) {
        AppCompatTextView.e(this.textView, size);
    }

    public TextViewSizer(AppCompatTextView textView) {
        // The field is assigned before super runs, so it is already set if superclass construction
        // calls applyFontSize or applyTextSize.
        this.textView = textView;
        super(textView, 6);
    }
}
