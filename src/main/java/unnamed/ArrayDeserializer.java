/*
 * Base for deserializers that produce Java arrays, with element parsing, merging and empty-array
 * creation left to subclasses. createContextual reads per-property settings for single-value
 * unwrapping and null handling. It returns a new copy through withResolved only when those
 * settings differ from the current ones. The empty array is created once and cached. Reading into
 * an existing array merges into it unless that array is null or empty.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Objects;

public abstract class ArrayDeserializer extends StdDeserializer implements ContextualDeserializer {
    public static final int KIND;

    /**
     * Null means no per-property override, so the context's global feature decides.
     */
    public final Boolean unwrapSingle;
    /**
     * Null when null elements need no special handling, which is the default or any mode other
     * than SKIP and FAIL.
     */
    public final NullProvider nullProvider;

    /**
     * Filled on the first getEmptyValue call. Transient, so it is skipped when the deserializer
     * itself is serialized.
     */
    public transient Object cache;

    static {
        KIND = 0;
    }

    /*
    /**********************************************************************
    /* Construction, initialization
    /**********************************************************************
     */
    public ArrayDeserializer(Class<?> cls) {
        super(cls);
        unwrapSingle = null;
        nullProvider = null;
    }

    public ArrayDeserializer(ArrayDeserializer base,
                             NullProvider nuller, Boolean unwrapSingle) {

        super(base._valueClass);
        this.unwrapSingle = unwrapSingle;
        nullProvider = nuller;
    }

    /*
    /**********************************************************************
    /* Abstract methods to implement
    /**********************************************************************
     */

    public abstract ArrayDeserializer withResolved(NullProvider nuller,
                                                   Boolean unwrapSingle);

    public abstract Object createEmptyValue();

    public abstract Object merge(Object existing, Object additional);

    public abstract Object deserializeSingle(Parser p, Context ctxt);

    /*
    /**********************************************************************
    /* API, initialization
    /**********************************************************************
     */

    @Override
    public final DeserializerBase createContextual(Context ctxt, Property property) {



        Class<?> valueClass = _valueClass;
        NullHandling nuHandling = null;
        Value format = findFormatOverrides(ctxt, property, valueClass);
        Boolean unwrapSingle = null;

        if (format != null) {
            unwrapSingle = format.getFeature(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        }

        // Without a property, the default null handling applies.
        if (property != null) {
            nuHandling = property.getPropertyInfo().nullHandling;
        } else {
            nuHandling = NullHandling.DEFAULT;
        }
        NullProvider nuller = null;

        // SKIP drops nulls. FAIL builds a provider that names the element type, taken from the
        // property's content type when there is a property and otherwise from the array class's
        // component type.
        if (nuHandling == NullHandling.SKIP) {
            nuller = NullProviders.SKIP;
        } else if (nuHandling == NullHandling.FAIL) {
            if (property == null) {
                JavaType type = ctxt.constructType(valueClass.getComponentType());
                nuller = new FailingNullProvider(null, type);
            } else {
                JavaType type = property.getType().getContentType();
                nuller = new FailingNullProvider(property.getFullName(), type);
            }
        }

        // Returns this instance when nothing changed. The provider is compared by identity, so a
        // freshly built FAIL provider always leads to a new instance.
        if (Objects.equals(unwrapSingle, this.unwrapSingle)
                && (nuller == nullProvider)) {
            return this;
        }
        return withResolved(nuller, unwrapSingle);
    }

    @Override
    public final Object getEmptyValue(Context ctxt) {
        // Created on the first call and then reused, so every caller gets the same empty array
        // instance.
        Object result = this.cache;
        if (result == null) {
            result = createEmptyValue();
            this.cache = result;
        }
        return result;
    }

    @Override
    public final Object deserialize(Parser p, Context ctxt,
                              Object intoValue) {
        Object newValue = deserialize(p, ctxt);
        // A null or zero-length target has nothing to merge, so the newly read array is returned
        // as it is.
        if (intoValue == null || Array.getLength(intoValue) == 0) {
            return newValue;
        }
        return merge(intoValue, newValue);
    }

    @Override
    public final Object deserializeWithType(Parser p, Context ctxt, TypeDeserializer typeDeserializer)
    {
        return typeDeserializer.deserializeWithType(p, ctxt);
    }

    @Override
    public int getDepth() {
        return 1;
    }

    public final Object deserializeAllowingSingle(Parser p, Context ctxt) {
        // A string token goes to the string path before the single-value check runs.
        if (p.hasToken(JsonToken.VALUE_STRING)) {
            return deserializeFromString(p, ctxt);
        }

        // An explicit TRUE override accepts the single value. A null override defers to the
        // context feature. FALSE always leads to the unexpected-token handling.
        if ((unwrapSingle == Boolean.TRUE)
                || ((unwrapSingle == null)
                && ctxt.isEnabled(ConfigFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))) {
            return deserializeSingle(p, ctxt);
        }
        ctxt.handleUnexpectedToken(p, _valueClass);
        throw null;
    }

    @Override
    public final Boolean isCacheable(Annotated ann) {
        return Boolean.TRUE;
    }

    @Override
    public final int getAccessPattern() {
        return 2;
    }
}
