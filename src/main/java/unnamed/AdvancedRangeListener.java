/*
 * AdvancedRangeListener: a range listener of RecyclerViewDragSelector that keeps its drag state in a
 * SelectionProcessor, which the selector resets when a drag ends. What a range change does is the
 * subclass's.
 */
package unnamed;

public abstract class AdvancedRangeListener implements OnRangeChangedListener {
    public SelectionProcessor processor = new SelectionProcessor();
}
