/*
 * Stand-in (see AbsMaterialPreference): a standard preference with an icon at its end, from the
 * layout's android:icon.
 */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialRightIconPreference extends MaterialStandardPreference {

    public MaterialRightIconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        int icon = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "icon", 0);
        if (icon != 0) {
            ImageView view = new ImageView(context);
            view.setImageResource(icon);
            addView(view);
        }
    }
}
