/*
 * CacheMap: the map that LruCache's constructor without a size holds; nothing calls a member of it
 * yet.
 */
package unnamed;

public class CacheMap {
    public CacheMap(int capacity) {
    }
}
