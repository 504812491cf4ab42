/*
 * Map entry whose key and value are fixed at construction. The getters return the stored objects,
 * and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableMapEntry extends MapEntryBase implements Serializable
{
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object key, Object value)
    {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey()
    {
        return key;
    }

    @Override
    public final Object getValue()
    {
        return value;
    }

    @Override
    public final Object setValue(Object object)
    {
        throw new UnsupportedOperationException();
    }
}
