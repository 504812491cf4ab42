/*
 * EventHub: the app-state listener that ActivityLifecycleObserver tells of the app's activity going to
 * the foreground (dispatch(1), on resume) and to the background (dispatch(2), on pause).
 */
package unnamed;

public interface EventHub {
    void dispatch(int event);
}
