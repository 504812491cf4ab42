/*
 * e_2: the app's two view visibility helpers, which the build left in Glide's package under this
 * name: R shows a view (VISIBLE) and I takes it out of the layout (GONE).
 */
package com.bumptech.glide;

import android.view.View;

public final class e_2 {

    private e_2() {
    }

    public static void R(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void I(View view) {
        view.setVisibility(View.GONE);
    }
}
