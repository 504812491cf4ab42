/*
 * SchedulerConfig: a type that Scheduler sets, binds and returns; nothing calls a member of it yet.
 */
package unnamed;

public class SchedulerConfig {
}
