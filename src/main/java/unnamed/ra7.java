/*
 * ra7: the view map of ViewCompat under its obfuscated name; RecyclerViewDragSelector reads it (a
 * left-over of the inlined ViewCompat.postOnAnimation) and nothing stores into it.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ra7 {
    public static final WeakHashMap a = new WeakHashMap();

    private ra7() {
    }
}
