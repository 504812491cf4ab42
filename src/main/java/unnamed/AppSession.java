/*
 * AppSession: a type that ScreenObserver holds and takes in its constructor; nothing calls a member of it yet.
 */
package unnamed;

public class AppSession {
}
