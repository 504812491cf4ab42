/*
 * NodeInfo: a node that RectPositionComparator orders by its bounds: getBounds writes them into out.
 */
package unnamed;

import android.graphics.Rect;

public interface NodeInfo {
    void getBounds(Rect out);
}
