/*
 * Holds a listener object and its ListenerKey, and delivers notifications on the thread of the
 * given Looper. notifyListeners posts a NotifyTask to that Looper's handler instead of calling the
 * listener directly. The constructor rejects a null listener and an empty key string.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class ListenerHolder {
    public final HandlerExecutor handler;
    public volatile Object listener;
    public volatile ListenerKey listenerKey;

    public ListenerHolder(Looper looper, Object obj, String str) {
        this.handler = new HandlerExecutor(looper);
        Preconditions.checkNotNull(obj, "Listener must not be null");
        this.listener = obj;
        Preconditions.checkNotEmpty(str);
        this.listenerKey = new ListenerKey(obj, str);
    }

    public final void notifyListeners(Notifier notifier) {
        HandlerExecutor handlerExecutor = this.handler;
        handlerExecutor.execute(new NotifyTask(4, this, notifier, false));
    }
}
