/*
 * Read-only property reference whose getter is created lazily through NativeBase.createLazy and
 * cached in reflected$delegate. getCaller, c and get all read that same lazy value, so the getter
 * is built on first use and shared afterwards; get and invoke call it with the receiver.
 * createCopy and copyWith build a fresh reference on the same owner container.
 */
package unnamed;

public class ReflectedPropertyReference extends PropertyImplBase implements ReadableProperty {
    public final LazyValue2 reflected$delegate;

    public ReflectedPropertyReference(ParamsHolder container, DeclarationContainer owner, ParamsKey name) {
        super(container, owner, name);
        // PropertyGetterLambda with index 0 supplies the getter; it runs on the first getValue,
        // not here.
        reflected$delegate = NativeBase.createLazy(LazyMode.PUBLICATION, new PropertyGetterLambda(this, 0));
        NativeBase.createLazy(LazyMode.PUBLICATION, new PropertyGetterLambda(this, 1));
    }

    public ReflectedPropertyReference(ParamsHolder container, String owner, String name, Object signature) {
        super(container, owner, name, signature);
        reflected$delegate = NativeBase.createLazy(LazyMode.PUBLICATION, new PropertyGetterLambda(this, 0));
        NativeBase.createLazy(LazyMode.PUBLICATION, new PropertyGetterLambda(this, 1));
    }

    @Override
    public final GetterBase getCaller() {
        return (PropertyGetterImpl)reflected$delegate.getValue();
    }

    /**
     * The new instance creates its own lazy getter rather than sharing this one.
     */
    public ReflectedPropertyReference copyWith(ParamsHolder container, ParamsKey signature) {
        return new ReflectedPropertyReference(container, getOwnerContainer(), signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((PropertyGetterImpl)reflected$delegate.getValue()).call(receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public PropertyRef createCopy(ParamsHolder container, ParamsKey signature) {
        return copyWith(container, signature);
    }

    @Override
    public final PropertyGetter c() {
        return (PropertyGetterImpl) reflected$delegate.getValue();
    }

}
