/*
 * Supplies one of two objects built from a ProviderModule: kind 0 gives a new ModuleProvider on
 * every call, and any other kind wraps the module's bindings through ProviderUtils.wrap.
 */
package unnamed;

public final class ProviderFactory implements Supplier {
    public final int kind;
    public final ProviderModule source;

    public ProviderFactory(ProviderModule module, int i) {
        this.kind = i;
        this.source = module;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = new ModuleProvider(this.source);
                break;
            default:
                obj = ProviderUtils.wrap(this.source.bindings);
                break;
        }
        return obj;
    }
}
