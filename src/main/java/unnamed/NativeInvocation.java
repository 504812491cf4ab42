/*
 * Holds a method reference whose invocation is native, adding an error code to the reference data
 * kept by its base class.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class NativeInvocation extends ReferenceBase implements MethodRef {

    static {
        EventStore.reportTracebn661knqSFuOGn(0x1C);
    }

    public final int errorCode;

    public NativeInvocation(int arity, Object receiver, Class owner, String name, String signature, int flags, int errorCode) {
        // Arguments reach the base constructor in a different order from this constructor's own
        // parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.errorCode = errorCode;
    }

    @Override
    public final native Object invoke(Object argument);
}
