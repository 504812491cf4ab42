/*
 * Abstract base that keeps the ResourceKey it was built with as context.
 */
package unnamed;

public abstract class StateHolder {

    public final ResourceKey context;
    public StateHolder(ResourceKey key) {
        this.context = key;
    }
}
