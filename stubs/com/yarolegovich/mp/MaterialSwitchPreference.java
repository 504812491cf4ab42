/*
 * Stand-in (see AbsMaterialPreference): an on/off preference. A click flips it; the value is kept
 * under the key (android:defaultValue "true" or "false" before the first change).
 */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class MaterialSwitchPreference extends AbsMaterialPreference<Boolean> {
    private final Switch toggle;

    public MaterialSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggle = new Switch(context);
        toggle.setClickable(false);
        toggle.setFocusable(false);
        addView(toggle);
        toggle.setChecked(getValue());
        addPreferenceClickListener(v -> setValue(!getValue()));
    }

    @Override
    public Boolean getValue() {
        return storage().getBoolean(key, defaultValue != null && Boolean.parseBoolean(defaultValue.toString()));
    }

    @Override
    public void setValue(Boolean value) {
        storage().edit().putBoolean(key, value).apply();
        toggle.setChecked(value);
    }
}
