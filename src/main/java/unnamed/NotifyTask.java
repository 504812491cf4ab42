/*
 * NotifyTask: runs a Notifier on a ListenerHolder's listener, on the holder's handler. The kind and
 * the flag are what ListenerHolder passes; nothing reads them.
 */
package unnamed;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final ListenerHolder holder;
    public final Notifier notifier;
    public final boolean flag;

    public NotifyTask(int kind, ListenerHolder holder, Notifier notifier, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.notifier = notifier;
        this.flag = flag;
    }

    @Override
    public void run() {
        Object listener = holder.listener;
        if (listener == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(listener);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }
}
