/*
 * ViewDelegate: the read-only delegate of the popups' two card slots (`by ViewDelegate(14)`). Every
 * popup builds both slots with the same kind, 14, and the delegate holds nothing of the popup or of
 * the activity, so both slots read the same value: kind 14 gives no card. The popups' show and
 * dismiss hooks reach their cards through `?.` and so skip them.
 */
package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewDelegate<T>(@JvmField val kind: Int) : ReadOnlyProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = null
}
