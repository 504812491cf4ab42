/*
 * ViewVisibility: the app's two view visibility helpers: show makes a view VISIBLE and hide takes
 * it out of the layout (GONE).
 */
package unnamed;

import android.view.View;

public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
