/*
 * Notifier: what ListenerHolder runs on its listener: notifyListener with the listener, or
 * onNotifyListenerFailed when there is none (or the notification threw).
 */
package unnamed;

public interface Notifier {
    void notifyListener(Object listener);

    void onNotifyListenerFailed();
}
