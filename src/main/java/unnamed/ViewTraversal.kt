/*
 * ViewTraversal: runs an action on every view below a root (and on the root itself when asked).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTraversal(private val action: (View) -> Unit) {

    fun traverse(root: ViewGroup, includeRoot: Boolean) {
        if (includeRoot) action(root)
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) traverse(child, true) else action(child)
        }
    }
}
