/*
 * SafeCollector: a type that SuspendState and SessionSuspendCoroutine hold as their scope; nothing calls a member of it yet.
 */
package unnamed;

public class SafeCollector {
}
