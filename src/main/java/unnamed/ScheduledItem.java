/*
 * ScheduledItem: a type that Scheduler registers, creates and looks up; nothing calls a member of it yet.
 */
package unnamed;

public class ScheduledItem {
}
