/*
 * Orders nodes by their on-screen bounds. It compares top first, then left, then bottom, then
 * right. When rightToLeft is set, the left and right comparisons are inverted so that nodes
 * further right sort earlier. Both Rect fields are reused as scratch space on every call, so one
 * instance should serve one sort at a time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final Rect firstRect;
    public final Rect secondRect;
    public final boolean rightToLeft;
    public final BoundsProvider source;

    public RectPositionComparator(boolean rightToLeft, BoundsProvider source) {
        this.firstRect = new Rect();
        this.secondRect = new Rect();
        this.rightToLeft = rightToLeft;
        this.source = source;
    }

    @Override
    public final int compare(Object second, Object first) {
        // Only null-checks source. The comparison itself reads bounds from the two nodes.
        this.source.getClass();
        NodeInfo secondNode = (NodeInfo)second;
        Rect secondBounds = this.firstRect;
        secondNode.getBounds(secondBounds);
        NodeInfo firstNode = (NodeInfo)first;
        Rect firstBounds = this.secondRect;
        firstNode.getBounds(firstBounds);
        int secondEdge = secondBounds.top;
        int firstEdge = firstBounds.top;
        int result;
        if (secondEdge < firstEdge) {
            result = -1;
        } else if (secondEdge > firstEdge) {
            result = 1;
        } else {
            int edge = secondBounds.left;
            firstEdge = firstBounds.left;
            if (edge < firstEdge) {
                if (this.rightToLeft) {
                    return 1;
                }

                return -1;
            }

            if (edge > firstEdge) {
                if (this.rightToLeft) {
                    return -1;
                }

                return 1;
            }

            // Reached only when top and left are equal. A shorter box, with a smaller bottom,
            // sorts first regardless of direction.
            edge = secondBounds.bottom;
            firstEdge = firstBounds.bottom;
            if (edge < firstEdge) {
                return -1;
            }

            if (edge > firstEdge) {
                return 1;
            }

            edge = secondBounds.right;
            firstEdge = firstBounds.right;
            if (edge < firstEdge) {
                if (this.rightToLeft) {
                    return 1;
                }

                return -1;
            }

            if (edge > firstEdge) {
                if (this.rightToLeft) {
                    return -1;
                }

                return 1;
            }

            // All four edges match, so the nodes compare as equal.
            result = 0;
        }

        return result;
    }
}
