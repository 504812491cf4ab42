/*
 * CallHost: a type that DeferredCall holds; nothing calls a member of it yet.
 */
package unnamed;

public class CallHost {
}
