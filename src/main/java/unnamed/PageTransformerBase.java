/*
 * PageTransformerBase: the base class of page transformers (NoOpPageTransformer): transformPage
 * places a page for its scroll position.
 */
package unnamed;

import android.view.View;

public abstract class PageTransformerBase {
    public abstract void transformPage(View page, float position);
}
