/*
 * Combines EventSink and UnaryFunction into one type without adding members of its own.
 */
package unnamed;

public interface EventSink2 extends EventSink, UnaryFunction {}
