/*
 * Combines EventSink and Kotlin's one-argument function into one type without adding members of its own.
 */
package unnamed;

public interface EventSink2 extends EventSink, kotlin.jvm.functions.Function1 {}
