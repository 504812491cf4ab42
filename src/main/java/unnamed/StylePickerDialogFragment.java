/*
 * Shows a dialog in which the user pages through styles, and commits the choice to a
 * StylePreference only when the dialog is dismissed after OK. onCreateDialog reads the current
 * style from the preference and fills a pager with one StyleItem per entry of the style_values
 * array. It opens the pager on the matching page and hands the fragment to an ItemSelector page
 * listener. onClick only records which button was pressed. onDismiss then decides whether to write
 * selectedStyle into the preference and into StyleRepository's currentStyle.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.pelnemex.super16.R;
import com.rd.PageIndicatorView;

import us.koller.cameraroll.preferences.StylePreference;

public class StylePickerDialogFragment extends DialogFragmentBase implements
        DialogInterface.OnClickListener {

    public Preference preference;
    public int styleValues[];
    public int selectedStyle;
    /**
     * Starts at 0, which is not BUTTON_POSITIVE (-1), so closing the dialog with back or an
     * outside tap commits nothing.
     */
    public int clickedButton;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getDialogContext();
        if(preference instanceof StylePreference) {
            // If the preference is not a StylePreference, selectedStyle keeps its earlier value, 0
            // on first use.
            selectedStyle = ((StylePreference)preference).i0;
        }
        styleValues = context.getResources().getIntArray(R.array.style_values);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.pref_dialog_style, null);

        final StyleViewPager viewPager = view.findViewById(R.id.view_pager);
        ItemPagerAdapter adapter = new ItemPagerAdapter();
        StyleRepository repository = StyleRepository.getInstance(context);
        // Reads the same resource as styleValues, so the pager pages and styleValues line up index
        // for index.
        int[] values = context.getResources().getIntArray(R.array.style_values);
        adapter.styles = new StyleItem[values.length];
        for(int i = 0; i < adapter.styles.length; i++) {
            adapter.styles[i] = repository.getStyle(context, values[i]);
        }
        viewPager.setAdapter(adapter);
        viewPager.addPageChangeListener(new ItemSelector(this));
        // Falls back to page 0 when no value matches; e.g. values {10,20,30} with selectedStyle 20
        // give index 1, and selectedStyle 40 gives 0.
        int index = 0;
        for(int i = 0; i < styleValues.length; i++) {
            if(styleValues[i] == selectedStyle) {
                index = i;
                break;
            }
        }
        viewPager.setCurrentItem(index);
        PageIndicatorView indicator = view.findViewById(R.id.indicator);
        indicator.setAnimationType(IndicatorAnimationType.WORM);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.style)
                .setView(view)
                .setPositiveButton(R.string.ok, this)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        clickedButton = which;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Cancel has no listener, so only OK sets clickedButton to BUTTON_POSITIVE; the commit
        // waits for dismiss, after super.onDismiss has run.
        if(clickedButton == DialogInterface.BUTTON_POSITIVE) {
            if(preference instanceof StylePreference) {
                StylePreference stylePreference = (StylePreference)preference;
                stylePreference.i0 = selectedStyle;
                stylePreference.v(selectedStyle);
                stylePreference.y(ValueBase.getStyleName(stylePreference.a, selectedStyle));
                // Uses the host context here, not the dialog context used when building the view.
                StyleRepository.getInstance(getHostContext()).currentStyle = selectedStyle;
            }
        }
    }
}
