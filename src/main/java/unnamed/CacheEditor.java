/*
 * CacheEditor: a type that CacheEntry holds as its current editor; nothing calls a member of it yet.
 */
package unnamed;

public class CacheEditor {
}
