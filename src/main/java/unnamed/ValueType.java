/*
 * Serializable base for value types: subclasses cast raw values, render them as JsonValue, test
 * compatibility, and derive normalized or raw-class variants.
 */
package unnamed;

import java.io.Serializable;

public abstract class ValueType implements Serializable {
    public abstract Object castValue(Object value);

    public abstract boolean isCompatibleWith(ValueType valueType);

    public abstract ValueType normalize();

    public abstract JsonValue toJsonValue(Object value);

    public abstract ValueType withRawClass(Class cls);
}
