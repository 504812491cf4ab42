/*
 * LifecycleCallbacks: the callbacks that ScreenObserver overrides, declared as it overrides them;
 * nothing implements a body or calls them yet.
 */
package unnamed;

public interface LifecycleCallbacks {
    void M(LifecycleHost host);

    void onDestroy(LifecycleHost host);
}
