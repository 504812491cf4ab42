/*
 * Immutable holder for one DelegateType reference given at construction.
 */
package unnamed;

public final class WrapperHolder {
    public final DelegateType delegate;

    public WrapperHolder(DelegateType delegateMapping) {
        this.delegate = delegateMapping;
    }
}
