/*
 * A Supplier that acts on a CallbackDispatcher according to kind: kind 0 and any kind other than 1
 * call dispatch, while kind 1 handles a single callback. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ListIterator;

public final class ListCleaner extends LambdaBase implements Supplier {

    public final int kind;
    public final CallbackDispatcher owner;

    public ListCleaner(CallbackDispatcher _owner, int _type) {
        super(0);
        this.kind = _type;
        this.owner = _owner;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0:
                this.owner.dispatch();
                break;
            case 1:
                // Kind 1 uses the dispatcher's current callback, or if there is none, searches the
                // deque backwards from its end for the last enabled one. current is cleared before
                // handle runs, so the same callback is not taken as current by a later call. If
                // nothing is found, nothing is handled.
                DispatchCallback active = this.owner.current;
                if (active == null) {
                    CallbackDeque callbacks = this.owner.callbacks;
                    ListIterator it = callbacks.listIterator(callbacks.size());

                    Object next;

                    // take the last enabled callback
                    while (true) {
                        if (!it.hasPrevious()) {
                            next = null;
                            break;
                        }

                        next = it.previous();
                        boolean _keep = ((DispatchCallback) next).enabled;
                        if (_keep) {
                            break;
                        }
                    }

                    DispatchCallback _callback = (DispatchCallback) next;
                    active = _callback;
                }

                this.owner.current = null;
                if (active != null) {
                    active.handle();
                }
                break;
            default:
                this.owner.dispatch();
        }

        return unit;
    }
}
