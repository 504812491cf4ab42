/*
 * TraceContext: a type that SessionTracer holds as its trace context; nothing calls a member of it yet.
 */
package unnamed;

public class TraceContext {
}
