/*
 * ExtraParams: a type that SessionTracer holds as its session state; nothing calls a member of it yet.
 */
package unnamed;

public class ExtraParams {
}
