/*
 * CardButton: a button of ImportCardView (its primary action and its cancel): a label that takes
 * clicks.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class CardButton extends TextView {
    public CardButton(Context context) {
        super(context);
    }
}
