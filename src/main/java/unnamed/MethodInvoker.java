/*
 * A function object with a native invoke; its constructor forwards arguments to Kotlin's
 * FunctionReferenceImpl and keeps parameterIndex.
 */
package unnamed;

import com.metrics.session.EventStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodInvoker extends FunctionReferenceImpl implements Function1
{
    public final int parameterIndex;

    @Override
    public final native Object invoke(final Object p0);

    static {
        EventStore.reportTrace(1);
    }

    public MethodInvoker(final int n, final Object o, final Class<?> clazz, final String s, final String s2, final int n2, final int parameterIndex) {
        super(n, o, (Class)clazz, (String)s, s2, n2);
        this.parameterIndex = parameterIndex;
    }
}
