/*
 * Holds a method reference whose invocation is native, adding an error code to the reference data
 * kept by its base class.
 */
package unnamed;

import com.metrics.session.EventStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NativeInvocation extends FunctionReferenceImpl implements Function1 {

    static {
        EventStore.reportTracebn661knqSFuOGn(0x1C);
    }

    public final int errorCode;

    public NativeInvocation(int arity, Object receiver, Class owner, String name, String signature, int flags, int errorCode) {
        super(arity, receiver, owner, name, signature, flags);
        this.errorCode = errorCode;
    }

    @Override
    public final native Object invoke(Object argument);
}
