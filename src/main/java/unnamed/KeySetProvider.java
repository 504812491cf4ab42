/*
 * Lazily yields the union of two key sets, chosen by kind. Kind 0 merges the keys of the first
 * map's primary map with the second source's primary keys, and any other kind merges the secondary
 * ones.
 */
package unnamed;

public final class KeySetProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final KeyMaps first;
    public final KeySource second;

    public KeySetProvider(KeyMaps keyMaps, KeySource keySource, int i) {
        this.kind = i;
        this.first = keyMaps;
        this.second = keySource;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = kotlin.collections.SetsKt.plus(this.first.primary.keySet(), this.second.primaryKeys());
                break;
            // Every kind other than 0 lands here, not just 1.
            default:
                obj = kotlin.collections.SetsKt.plus(this.first.secondary.keySet(), this.second.secondaryKeys());
                break;
        }
        return obj;
    }
}
