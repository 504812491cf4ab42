/*
 * SuspendChannel: a type that SessionSuspendCoroutine holds as its channel; nothing calls a member of it yet.
 */
package unnamed;

public class SuspendChannel {
}
