/*
 * CacheValue: a value in LruCache with the size that it counts for.
 */
package unnamed;

public final class CacheValue {
    public final Object value;
    public final int size;

    public CacheValue(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
