/*
 * MapEntryBase: the base of ImmutableMapEntry, a Map.Entry; nothing reads the constructor's number.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryBase implements Map.Entry {
    public MapEntryBase(int kind) {
    }
}
