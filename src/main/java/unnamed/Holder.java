/*
 * Wraps a single SourceHandle that is fixed at construction.
 */
package unnamed;

public final class Holder {
    public final SourceHandle source;

    public Holder(SourceHandle source) {
        this.source = source;
    }
}
