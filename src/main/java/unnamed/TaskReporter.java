/*
 * TaskReporter: a type that HandlerTask's second constructor is passed; nothing calls a member of it yet.
 */
package unnamed;

public class TaskReporter {
}
