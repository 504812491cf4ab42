package unnamed;

public final class LazyProperty extends ComponentBase implements EropeanObsessedPerson {

    public final LazyValue2 lazyValue;

    public LazyProperty(
            ParamsHolder container,
            String name,
            Object resource,
            MemberFlags stringValueAdapterOrSessionEntry,
            ParamsKey entryKey) {
        super(container, name, resource, stringValueAdapterOrSessionEntry, entryKey);
        LazyInitializer initializer = new LazyInitializer(this, 4);
        lazyValue = NativeBase.lazy(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public SessionState2 withParams(ParamsHolder container, ParamsKey entryKey) {
        return new LazyProperty(container, name, Receivers.NO_RECEIVER,
                descriptor, entryKey);
    }

    @Override
    public void set(Object value) {
        ((PropertySetter) lazyValue.getValue()).call(value);
    }

    @Override
    public EventSink getDelegate() {
        return (PropertySetter) lazyValue.getValue();
    }
}
