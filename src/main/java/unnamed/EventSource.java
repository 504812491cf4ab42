/*
 * EventSource: a type that Adapter's constructor takes and passes to its native setup; nothing calls a member of it yet.
 */
package unnamed;

public class EventSource {
}
