/*
 * A property reference whose get and set are native methods. The constructor passes object, type,
 * name, descriptor and the first flags value to Kotlin's MutablePropertyReference0Impl and keeps the second flags
 * value.
 */
package unnamed;

import com.metrics.session.EventStore;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class NativeGetterSetter extends MutablePropertyReference0Impl {
    public final int flags;

    static {
        EventStore.collectTrace(431);
    }

    public NativeGetterSetter(final int _flags, int flags, final Class<?> _type, final Object _object, final String _name, final String _desc) {
        super(_object, _type, _name, _desc, _flags);
        this.flags = flags;
    }

    @Override
    public final native Object get();

    @Override
    public final native void set(Object value);
}
