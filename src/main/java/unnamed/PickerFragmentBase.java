/*
 * PickerFragmentBase: the fragment base of the date pickers (CalendarDialogFragment). A picker makes
 * its view in onCreateView(inflater, container); the fragment's own onCreateView hands over to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PickerFragmentBase extends Fragment {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
