/*
 * NoOpListener: a type that AppInfoProvider holds in NO_OP_LISTENER; nothing calls a member of it yet.
 */
package unnamed;

public class NoOpListener {
}
