/*
 * SelectionProcessor: the drag state of an AdvancedRangeListener: whether a drag is active, the
 * position it started at, the selection and the changes made during it. RecyclerViewDragSelector
 * clears it when a drag ends.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionProcessor {
    public boolean active;
    public int startPosition = -1;
    public final HashSet selection = new HashSet();
    public final HashSet changes = new HashSet();
}
