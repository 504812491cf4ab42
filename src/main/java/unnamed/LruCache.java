/*
 * Size-bounded cache over a LinkedHashMap. put wraps each value with its size from safeSizeOf and
 * adds that size to a running total. trimToSize then evicts from the head of the map's order until
 * the total fits maxSize. entryRemoved is called for values that are evicted, replaced by a
 * different value, or rejected. get, put and trimToSize are synchronized on the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final Object map;

    public long maxSize;

    public long size;

    public LruCache() {
        super();
        maxSize = 0L;
        size = -1L;
        map = new CacheMap(16);
    }

    public LruCache(long maxSize) {
        super();
        // Access order (true) makes get move an entry to the tail, so the head holds the least
        // recently used entry.
        map = new LinkedHashMap<Object, Object>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object get(Object obj) {
        obj = ((LinkedHashMap) map).get(obj);
        if(obj != null)
            return ((CacheValue)obj).value;

        obj = null;
        return obj;
    }

    public synchronized Object put(Object k, Object v) {
        int itemSize = safeSizeOf(v);
        long sz = itemSize;
        // A value as large as maxSize or larger is never stored. With the default size of 1 and a
        // maxSize of 1, nothing is kept.
        if (sz >= maxSize) {
            entryRemoved(k, v);
            return null;
        }
        if (v != null) {
            size += sz;
        }

        CacheValue old = (CacheValue) ((LinkedHashMap) map).put(k, v == null ? null : new CacheValue(v, itemSize));
        if(old != null) {
            size -= (long)old.size;
            if(!old.value.equals(v)) {
                entryRemoved(k, old.value);
            }
        }

        // Example: with maxSize 3 and sizes of 1, adding A, B and C brings the total to 3 and
        // nothing is evicted. Adding D makes the total 4, so A, at the head, is evicted.
        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested size.
     *
     * @param sz the maximum size of the cache before returning.
     */
    public synchronized void trimToSize(long sz) {
        while (size > sz) {
            Iterator<Map.Entry<Object, Object>> it = ((LinkedHashMap) map).entrySet().iterator();
            Map.Entry<Object, Object> entry = it.next();
            Object object = entry.getValue();

            size -= ((CacheValue)object).size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, ((CacheValue)object).value);
        }
    }

    public int safeSizeOf(Object object) {
        return 1;
    }

    public LruCache(Object obj, long maxSize, long size) {
        super();
        this.maxSize = maxSize;
        this.size = size;
        map = obj;
    }

}
