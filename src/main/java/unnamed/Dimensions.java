/*
 * Dimensions: the app's unit helper: dpToPx turns a length in dp into pixels of the context's
 * screen.
 */
package unnamed;

import android.content.Context;

public final class Dimensions {

    private Dimensions() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
