/*
 * Descriptor whose PropertyGetter is built on first use. The constructor wraps a
 * DescriptorInitializer in a lazy value, and both getSource and getCallable return that same
 * cached object.
 */
package unnamed;

public class LazyValueDescriptor extends BaseDescriptor {
    public final LazyValue lazyGetter;

    public LazyValueDescriptor(ParamsHolder holder, String callerClass, Object asmType, TypeInfo methodName, ParamsKey callSite) {
        super(holder, callerClass, asmType, methodName, callSite);
        DescriptorInitializer initializer = new DescriptorInitializer(this, 9);
        lazyGetter = Lazies.lazy(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final SourceImpl getSource() {
        return (PropertyGetter) lazyGetter.getValue();
    }

    @Override
    public final CallableImpl getCallable() {
        return (PropertyGetter) lazyGetter.getValue();
    }

    @Override
    public SessionState2 withParams(ParamsHolder holder, ParamsKey callSite) {
        // Creates a fresh descriptor with the new holder and call site, NO_RECEIVER and its own
        // lazy getter, keeping name and typeInfo.
        return new LazyValueDescriptor(holder, this.name, CallableReferences.NO_RECEIVER, this.typeInfo, callSite);
    }
}
