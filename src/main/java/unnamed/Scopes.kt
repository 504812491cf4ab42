/*
 * Scopes: the coroutine scope of a view, for work that belongs to what the view shows. It runs on
 * the main thread, is made on first use (attached or not) and kept on the view, and is cancelled
 * when the view leaves its window. `view.viewScope()` is the same scope.
 */
package unnamed

import android.view.View

import com.pelnemex.super16.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object Scopes {

    @JvmStatic
    fun viewScope(view: View): CoroutineScope {
        (view.getTag(R.id.view_scope) as? CoroutineScope)?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        view.setTag(R.id.view_scope, scope)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.setTag(R.id.view_scope, null)
                scope.cancel()
            }
        })
        return scope
    }
}

fun View.viewScope(): CoroutineScope = Scopes.viewScope(this)
