/*
 * The view binding of DropActivity's layout (res/layout/activity_drop.xml).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnemex.super16.R;

public final class DropBinding {
    public final View root;

    private DropBinding(View root) {
        this.root = root;
    }

    public static DropBinding inflate(LayoutInflater inflater) {
        return new DropBinding(inflater.inflate(R.layout.activity_drop, null, false));
    }
}
