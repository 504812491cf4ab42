/*
 * A date picker fragment that keeps a theme resource id and calendar constraints across
 * recreation. onCreate restores them from the saved state, or from the fragment arguments on first
 * creation. onSaveInstanceState writes them back.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

public final class CalendarDialogFragment<S> extends PickerFragmentBase {
   public int themeResId;
   public CalendarConstraints calendarConstraints;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      ContextThemeWrapper themedContext = new ContextThemeWrapper(this.getContext(), this.themeResId);
      inflater.cloneInContext(themedContext);
      throw null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle state;
      if (savedInstanceState == null) {
         state = getArguments();
      } else {
         state = savedInstanceState;
      }

      // getInt gives 0 when the key is absent.
      this.themeResId = state.getInt("THEME_RES_ID_KEY");
      // Constraints are read only when no date selector is stored. onSaveInstanceState always
      // stores null under that key, so a restored state always takes this branch.
      if (state.getParcelable("DATE_SELECTOR_KEY") == null) {
         this.calendarConstraints = (CalendarConstraints) state.getParcelable("CALENDAR_CONSTRAINTS_KEY");
      } else {
         Log2.d();
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      outState.putInt("THEME_RES_ID_KEY", this.themeResId);
      outState.putParcelable("DATE_SELECTOR_KEY", null);
      outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
   }
}
