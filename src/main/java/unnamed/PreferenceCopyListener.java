/*
 * Offers a one-item copy menu for a preference's summary text and, when that item is chosen, puts
 * the text on the clipboard and confirms it with a toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.pelnemex.super16.R;

public final class PreferenceCopyListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    public final Preference preference;

    public PreferenceCopyListener(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The same getSummary() text serves as the menu header here and is read again at click time, so the
        // clipboard gets whatever getSummary() returns when the item is clicked.
        CharSequence summary = preference.getSummary();
        
        // Only offer copying when it is enabled and there is text to copy
        if (preference.isCopyingEnabled() && !TextUtils.isEmpty(summary)) {
            menu.setHeaderTitle(summary);
            // Group, id and order are all 0 because this is the only item, and registering this
            // object routes the click to onMenuItemClick.
            menu.add(0, 0, 0, R.string.copy).setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // preference.getContext() is the Context used both to fetch the clipboard service and to show the
        // toast.
        Context context = preference.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence summary = preference.getSummary();
        ClipData clip = ClipData.newPlainText("Preference", summary);
        clipboard.setPrimaryClip(clip);
        
        Toast.makeText(context, context.getString(R.string.preference_copied, summary), Toast.LENGTH_SHORT).show();

        return true;
    }
}
