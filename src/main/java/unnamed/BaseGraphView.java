/*
 * Base of the app's graph views (FullscreenGraphView, the tone-curve editor): a plain View that its
 * subclass draws on.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseGraphView extends View {
    public BaseGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
