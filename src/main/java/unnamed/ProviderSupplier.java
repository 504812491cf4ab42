/*
 * A Supplier that switches on kind. Kind 0 builds a parameter object from the owner's descriptor;
 * any other kind delegates to CallableFactory.create with false.
 */
package unnamed;

public final class ProviderSupplier implements Supplier {
    public final int kind;
    public final PropertyCallable owner;

    public ProviderSupplier(PropertyCallable owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CallableBase callable = this.owner;
                ReceiverParameter receiver = callable.descriptor().container.receiver;
                Parameter parameter;
                // When the descriptor's container has a receiver, ParameterImpl gets the number of
                // value parameters (2 for a callable with two), the VALUE kind and the lazily
                // computed type.
                if (receiver != null) {
                    int size = callable.descriptor().valueParameters().size();
                    TypeInfo type = (TypeInfo) callable.descriptor().typeLazy.getValue();
                    ParameterKind paramKind = ParameterKind.VALUE;
                    parameter = new ParameterImpl(callable, receiver, size, paramKind, type);
                } else {
                    CallableDescriptor descriptor = callable.descriptor();
                    // Without a receiver, the descriptor itself is wrapped.
                    parameter = new DescriptorParameter(descriptor);
                }
                return parameter;
            default:
                return CallableFactory.create(this.owner, false);
        }
    }
}
