/*
 * Read-only map from String keys to values. Keys and values are stored as alternating cells in one
 * flat array and searched in three tiers.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableStringMap implements Serializable {
    /**
     * Empty instance: mask 1 gives two primary slots, so a lookup reads index 0 or 2, finds null
     * and returns null.
     */
    public static final ImmutableStringMap EMPTY = new ImmutableStringMap(new Object[4], 1, 0);
    public final int mask;
    public final int size;
    public final Object[] table;

    public ImmutableStringMap(Object[] table, int mask, int size) {
        this.mask = mask;
        this.size = size;
        this.table = table;
    }

    // Looks in the primary slot, then the secondary bucket, then the spill area
    public final Object get(String key) {
        int slot = key.hashCode() & this.mask;
        // Each entry takes two cells, key then value; for example, slot 5 uses indexes 10 and 11.
        int index = slot << 1;
        Object[] table = this.table;
        Object found = table[index];
        if (key == found || key.equals(found)) {
            return table[index | 1];
        }
        if (found != null) {
            int capacity = this.mask + 1;
            // Each pair of primary slots shares one secondary bucket placed after the primary
            // area. With mask 7, capacity is 8, so slot 5 maps to bucket 2 + 8 = 10, which is
            // index 20.
            int secondaryIndex = ((slot >> 1) + capacity) << 1;
            Object secondary = table[secondaryIndex];
            if (key.equals(secondary)) {
                return table[secondaryIndex + 1];
            }
            if (secondary != null) {
                // The spill area starts after capacity primary buckets and capacity/2 secondary
                // buckets. size bounds it in array cells, because the loop steps by two.
                int spillIndex = (capacity + (capacity >> 1)) << 1;
                int spillEnd = this.size + spillIndex;
                for (; spillIndex < spillEnd; spillIndex += 2) {
                    Object spilled = table[spillIndex];
                    if (spilled == key || key.equals(spilled)) {
                        return table[spillIndex + 1];
                    }
                }
            }
        }
        return null;
    }
}
