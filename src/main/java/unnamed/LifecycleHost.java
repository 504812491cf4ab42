/*
 * LifecycleHost: a type that ScreenObserver's callbacks take; nothing calls a member of it yet.
 */
package unnamed;

public class LifecycleHost {
}
