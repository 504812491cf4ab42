/*
 * CallHeaders: a type that CallListener.onHeaders(...) takes; nothing calls a member of it yet.
 */
package unnamed;

public class CallHeaders {
}
