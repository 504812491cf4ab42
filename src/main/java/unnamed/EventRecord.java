/*
 * EventRecord: a type that EventSink's register is passed; nothing calls a member of it yet.
 */
package unnamed;

public class EventRecord {
}
