/*
 * ValueCollector: a type that SuspendState holds as its collector; nothing calls a member of it yet.
 */
package unnamed;

public class ValueCollector {
}
