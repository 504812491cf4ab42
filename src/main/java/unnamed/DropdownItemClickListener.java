/*
 * Routes a row click from a dropdown list back to its owner. Mode 0 treats owner as an lg and any
 * other mode treats it as an xy3; both paths end by dismissing the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object owner;

    public DropdownItemClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                lg popup = (lg) this.owner;
                AdapterView<?> spinner = popup.V;
                spinner.setSelection(position);
                // performItemClick runs only when a listener is set, passing the id that popup.S
                // gives for that position.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, popup.S.getItemId(position));
                }
                popup.dismiss();
                return;
            }
            default: {
                xy3 wrapper = (xy3) this.owner;
                mr3 popup = wrapper.e;
                // A negative position means no row was given, so the popup's current selection is
                // used while it is showing, and null otherwise.
                xy3.a(wrapper, position < 0 ? (!popup.O.isShowing() ? null : popup.c.getSelectedItem()) : wrapper.getAdapter().getItem(position));
                AdapterView.OnItemClickListener listener = wrapper.getOnItemClickListener();
                if (listener != null) {
                    // When view or position is missing, all three values come from the showing
                    // popup. When the popup is hidden they fall back to null, -1 and
                    // Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        mr3 popupWindow = popup;
                        view = (!popupWindow.O.isShowing()) ? null : popupWindow.c.getSelectedView();
                        position = (!popupWindow.O.isShowing()) ? -1 : popupWindow.c.getSelectedItemPosition();
                        id = (!popupWindow.O.isShowing()) ? Long.MIN_VALUE : popupWindow.c.getSelectedItemId();
                    }
                    listener.onItemClick(popup.c, view, position, id);
                }
                popup.dismiss();
                return;
            }
        }
    }
}
