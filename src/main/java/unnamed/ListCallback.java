/*
 * A Function1 that refreshes its FunctionDescriptor each time it is invoked and returns null. Both
 * constructors store the descriptor and list and differ only in the kind they set; invoke does the
 * same for either kind.
 */
package unnamed;

import java.util.List;

public final class ListCallback implements Function1 {

    public final int kind;
    public final FunctionDescriptor listener;
    public final List items;

    public ListCallback(ClassDescriptor _owner, TypeAttributes _listener, FunctionDescriptor _items, List _listener2, boolean _items2) {
        this.kind = 1;
        this.listener = _items;
        this.items = _listener2;
    }

    public ListCallback(TypeAttributes _listener, FunctionDescriptor _items, List _listener2, boolean _items2) {
        this.kind = 0;
        this.listener = _items;
        this.items = _listener2;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;

        // The argument must be an IdentityTransformer: a null one fails at getClass with a
        // NullPointerException, and another type fails the cast.
        IdentityTransformer obj = (IdentityTransformer) arg;
        switch (kind) {
            case 0:
                obj.getClass();
                FunctionDescriptor item = this.listener;
                item.refresh();
                break;
            default:
                obj.getClass();
                item = this.listener;
                item.refresh();
        }
        return null;
    }
}
