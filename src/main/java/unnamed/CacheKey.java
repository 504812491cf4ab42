/*
 * Cache key whose equality and hash depend only on its ResourceKey. The ResourceOwner is carried
 * along but ignored, so two keys with different owners compare equal.
 */
package unnamed;

public final class CacheKey {
    public final ResourceKey key;
    public final ResourceOwner source;

    public CacheKey(ResourceKey key, ResourceOwner responseDescriptorContext) {
        this.key = key;
        this.source = responseDescriptorContext;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof CacheKey) && KeyEquality.areEqual(this.key, ((CacheKey) obj).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }
}
