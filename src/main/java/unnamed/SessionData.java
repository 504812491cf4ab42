/*
 * SessionData: a type that SessionTracker2 is passed in d; nothing calls a member of it yet.
 */
package unnamed;

public class SessionData {
}
