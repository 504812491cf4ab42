/*
 * SessionError: a type that SessionTracker2 is passed in b; nothing calls a member of it yet.
 */
package unnamed;

public class SessionError {
}
