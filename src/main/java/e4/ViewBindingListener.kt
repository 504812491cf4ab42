/*
 * ViewBindingListener: watches the fragment's view lifecycle owner (ViewLifecycleObserver registers it
 * while the fragment is started) and hooks a BindingClearingObserver onto each new view's lifecycle,
 * so the delegate's binding is dropped when that view is destroyed.
 */
package e4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.pelnemex.super16.extensions.BindingClearingObserver

class ViewBindingListener(val host: HostFragment) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        value?.lifecycle?.addObserver(BindingClearingObserver(host))
    }
}
