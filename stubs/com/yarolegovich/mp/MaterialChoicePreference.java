/*
 * Stand-in (see AbsMaterialPreference): a preference with one value out of a list (the layout's
 * android:entries, shown, and android:entryValues, kept). A click asks its user input module for the
 * choice; the summary shows the chosen entry.
 */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;

public class MaterialChoicePreference extends AbsMaterialPreference<String> {
    protected CharSequence[] entries;
    protected CharSequence[] entryValues;

    public MaterialChoicePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = array(attrs, "entries");
        entryValues = array(attrs, "entryValues");
        showValue();
        addPreferenceClickListener(v -> {
            if (userInputModule == null) return;
            int selected = Arrays.asList(entryValues).indexOf(getValue());
            userInputModule.showSingleChoiceInput(key, titleView.getText(), entries, entryValues, selected, this::setValue);
        });
    }

    private CharSequence[] array(AttributeSet attrs, String name) {
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, name, 0);
        return res != 0 ? getResources().getTextArray(res) : new CharSequence[0];
    }

    @Override
    public String getValue() {
        return storage().getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    @Override
    public void setValue(String value) {
        storage().edit().putString(key, value).apply();
        showValue();
    }

    protected void showValue() {
        int index = Arrays.asList(entryValues).indexOf(getValue());
        if (index >= 0 && index < entries.length) setSummary(entries[index]);
    }
}
