/*
 * View binding for an editor screen. It holds a root ConstraintLayout and an icon, plus two
 * parallel sections that each have a title, an input, a progress bar and a status text. It also
 * holds three blendable text views and four hint views. The constructor sets no field itself; it
 * passes the new object and all nineteen views to a native routine. getRoot is native as well. All
 * fields are public and mutable, so any caller can swap a view after construction.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnemex.super16.widget.BlendableTextView;
import com.metrics.session.EventStore;

public final class EditorViewHolder implements ca7 {
    public ConstraintLayout rootView;
    public ImageView editorIcon;
    public ConstraintLayout firstSection;
    public ConstraintLayout secondSection;
    public TextView firstTitle;
    public TextView secondTitle;
    public EditText firstInput;
    public EditText secondInput;
    public ProgressBar firstProgress;
    public ProgressBar secondProgress;
    public TextView firstStatus;
    public TextView secondStatus;
    public BlendableTextView firstBlendText;
    public BlendableTextView secondBlendText;
    public BlendableTextView thirdBlendText;
    public TextView firstHint;
    public TextView secondHint;
    public TextView thirdHint;
    public TextView fourthHint;

    static {
        // Runs once when the class loads, before any constructor, and records trace 1229 through
        // EventStore.
        EventStore.collectTrace(1229);
    }

    public EditorViewHolder(ConstraintLayout rootView, ImageView editorIcon, ConstraintLayout firstSection,
            ConstraintLayout secondSection, TextView firstTitle, TextView secondTitle, EditText firstInput,
            EditText secondInput, ProgressBar firstProgress, ProgressBar secondProgress, TextView firstStatus,
            TextView secondStatus, BlendableTextView firstBlendText, BlendableTextView secondBlendText,
            BlendableTextView thirdBlendText, TextView firstHint, TextView secondHint, TextView thirdHint,
            TextView fourthHint) {
        // Passes this first and then the views in parameter order. The native signature takes
        // twenty untyped Object slots, so the compiler cannot catch two swapped views.
        recordSampleL7VTabVqzBzWR6sx(this, rootView, editorIcon, firstSection, secondSection, firstTitle, secondTitle,
                firstInput, secondInput, firstProgress, secondProgress, firstStatus, secondStatus, firstBlendText,
                secondBlendText, thirdBlendText, firstHint, secondHint, thirdHint, fourthHint);
    }

    private static native void recordSampleL7VTabVqzBzWR6sx(Object p0, Object p1, Object p2, Object p3, Object p4,
            Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13,
            Object p14, Object p15, Object p16, Object p17, Object p18, Object p19);

    /**
     * Native; callers of the ViewBinding contract use it to get the layout's root view.
     */
    @Override
    public final native View getRoot();
}
