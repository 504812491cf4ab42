/*
 * dx: the fragment base of TrackedFragment. It names the three hooks that the fragment overrides,
 * W(view) and X(view) on its view and z(savedInstanceState) on creation; this base does not call
 * them, since which moment of the fragment each one is can't be told from TrackedFragment (all three
 * are native there).
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

abstract class dx : Fragment() {

    open fun W(view: View) {
    }

    open fun X(view: View) {
    }

    open fun z(savedInstanceState: Bundle?) {
    }
}
