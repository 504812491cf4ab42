/*
 * EventData: a type that EventListener's onEvent is passed; nothing calls a member of it yet.
 */
package unnamed;

public class EventData {
}
