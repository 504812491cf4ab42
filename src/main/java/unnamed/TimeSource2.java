/*
 * TimeSource2: a type that IndexedInvoker holds; nothing calls a member of it yet.
 */
package unnamed;

public class TimeSource2 {
}
