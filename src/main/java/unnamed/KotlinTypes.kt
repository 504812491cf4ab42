/*
 * Kotlin's own types, which the renaming left under other names in the Kotlin files.
 */
package unnamed

typealias Action = () -> Unit
typealias BaseContinuation = kotlin.coroutines.Continuation<Any?>
typealias PropertyRef = kotlin.reflect.KProperty<*>
typealias Scope = kotlinx.coroutines.CoroutineScope
typealias TaskHandle = kotlinx.coroutines.Job
typealias ValueListener = (Any?) -> Unit
typealias PairListener = (Any?, Any?) -> Unit
typealias SingleArgCallback = (Any?) -> Unit
typealias TwoArgCallback = (Any?, Any?) -> Unit
typealias PropertyReference = kotlin.reflect.KProperty<*>
typealias ValueHolder = kotlin.properties.ObservableProperty<Any?>
typealias SlideListener = Function1<*, *>
typealias TimelineEventListener = () -> Unit
typealias TimelineValueListener = (Any?) -> Any?
typealias TimelinePairListener = (Any?, Any?) -> Unit
typealias TimelineTrimListener = (Any?, Any?) -> Unit
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias Supplier = () -> Any?
typealias NoArgCallback = Function0<*>
