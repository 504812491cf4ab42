/*
 * A function object with a native invoke; its constructor forwards arguments to aj2 in a different
 * order and keeps parameterIndex.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class MethodInvoker extends aj2 implements hi2
{
    public final int parameterIndex;

    @Override
    public final native Object invoke(final Object p0);

    static {
        EventStore.reportTrace(1);
    }

    public MethodInvoker(final int n, final Object o, final Class<?> clazz, final String s, final String s2, final int n2, final int parameterIndex) {
        super(n, n2, (Class)clazz, o, (String)s, s2);
        this.parameterIndex = parameterIndex;
    }
}
