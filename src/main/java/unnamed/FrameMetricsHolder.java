/*
 * FrameMetricsHolder: a holder of one value; RecyclerViewDragSelector keeps its OverScroller in
 * value. The constructor's kind and flag are kept as given (the selector passes 22 and false); nothing
 * reads them.
 */
package unnamed;

public final class FrameMetricsHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public FrameMetricsHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
