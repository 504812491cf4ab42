/*
 * Stand-in (see AbsMaterialPreference): a preference that holds no value, only a title and a
 * summary to click.
 */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialStandardPreference extends AbsMaterialPreference<Void> {

    public MaterialStandardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Void getValue() {
        return null;
    }

    @Override
    public void setValue(Void value) {
    }
}
