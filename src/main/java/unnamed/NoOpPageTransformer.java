/*
 * transformPage does nothing, so pages keep their layout at every scroll position.
 */
package unnamed;

import android.view.View;

public final class NoOpPageTransformer extends PageTransformerBase {
    @Override
    public final void transformPage(View page, float position) {
    }
}
