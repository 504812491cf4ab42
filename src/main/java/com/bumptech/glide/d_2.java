/*
 * d_2: the app's unit helper, which the build left in Glide's package under this name: W turns a
 * length in dp into pixels of the context's screen.
 */
package com.bumptech.glide;

import android.content.Context;

public final class d_2 {

    private d_2() {
    }

    public static int W(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
