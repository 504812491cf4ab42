/*
 * SessionSource: a type that SessionTracker2 is built with; nothing calls a member of it yet.
 */
package unnamed;

public class SessionSource {
}
