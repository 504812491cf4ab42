/*
 * HostFragment: ViewLifecycleObserver's name for the view-binding delegate, which holds the fragment.
 */
package e4

import viewbinding.FragmentViewBindingDelegate

typealias HostFragment = FragmentViewBindingDelegate<*>
