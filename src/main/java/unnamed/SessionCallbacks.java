/*
 * SessionCallbacks: a type that SessionController.setListener(...) takes; nothing calls a member of it yet.
 */
package unnamed;

public class SessionCallbacks {
}
