/*
 * NoOpCallback: a type that AppInfoProvider holds in NO_OP_CALLBACK; nothing calls a member of it yet.
 */
package unnamed;

public class NoOpCallback {
}
