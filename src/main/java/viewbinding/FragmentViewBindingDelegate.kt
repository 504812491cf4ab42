/*
 * FragmentViewBindingDelegate: a fragment's view binding, made from the fragment's view on the first
 * read and kept in [binding] until BindingClearingObserver drops it when the view is destroyed
 * (ViewLifecycleObserver and e4.ViewBindingListener hook that observer onto each view's lifecycle).
 */
package viewbinding

import android.view.View

import androidx.fragment.app.Fragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : Any>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
