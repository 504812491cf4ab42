/*
 * ca7: a view binding (TextViewHolder, ItemViewBinding); getRoot gives the root view of its layout.
 */
package unnamed;

import android.view.View;

public interface ca7 {
    View getRoot();
}
