/*
 * SuspendHost: a type that SuspendingInvoker holds as its host; nothing calls a member of it yet.
 */
package unnamed;

public class SuspendHost {
}
