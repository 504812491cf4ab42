/*
 * Pairs a value deserializer with a fixed type deserializer, so callers can use the plain
 * deserialize entry point for polymorphic values. Only deserialize applies the stored type
 * deserializer; every other call goes straight to the delegate.
 */
package unnamed;

import java.io.Serializable;

/**
 * Deserializer that hands its type deserializer on to the wrapped delegate.
 */
public final class TypeWrappedDeserializer extends DeserializerBase implements Serializable {
    public final DeserializerBase delegate;
    public final u07 typeDeserializer;

    public TypeWrappedDeserializer(u07 typeDeserializer, DeserializerBase delegate) {
        super(0);
        this.typeDeserializer = typeDeserializer;
        this.delegate = delegate;
    }

    @Override
    public final Object deserialize(v93 jParser, q61 ctxt) {
        // Uses the delegate's type-aware path with the stored typeDeserializer, not the delegate's
        // plain deserialize.
        return delegate.deserializeWithType(jParser, ctxt, typeDeserializer);
    }

    @Override
    public final Object deserializeInto(v93 jParser, q61 ctxt, Object intoValue) {
        // Updating an existing value skips the type deserializer and uses the delegate directly.
        return delegate.deserializeInto(jParser, ctxt, intoValue);
    }

    @Override
    public final Object deserializeWithType(v93 jParser, q61 ctxt, u07 typeDeser) {
        // The wrapper already carries its type deserializer, so a second one cannot be applied;
        // any call throws IllegalStateException.
        throw new IllegalStateException("Type-wrapped deserializer's deserializeWithType should never get called");
    }

    @Override
    public final Object getNullValue(q61 ctxt) {
        return delegate.getNullValue(ctxt);
    }

    @Override
    public final Object getEmptyValue(q61 ctxt) {
        return delegate.getEmptyValue(ctxt);
    }

    @Override
    public final int getNullAccessPattern() {
        return delegate.getNullAccessPattern();
    }

    @Override
    public final Class getValueClass() {
        return delegate.getValueClass();
    }

    @Override
    public final Boolean supportsUpdate(qe1 config) {
        return delegate.supportsUpdate(config);
    }
}
