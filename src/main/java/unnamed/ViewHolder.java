/*
 * ViewHolder: a view binding, which PagerHeaderHolder and RatingViewHolder implement: getRoot gives the
 * root view of the bound layout.
 */
package unnamed;

import android.view.View;

public interface ViewHolder {
    View getRoot();
}
