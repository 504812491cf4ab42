/*
 * TaskCallback: a type that HandlerTask's first constructor is passed; nothing calls a member of it yet.
 */
package unnamed;

public class TaskCallback {
}
