/*
 * Provides one shared type source whose built-ins always come from uq2.i. The static block creates
 * it and calls c() before publishing INSTANCE.
 */
package unnamed;

public final class FallbackBuiltInsProvider extends TypeSource {
    public static final FallbackBuiltInsProvider INSTANCE;

    static {
        FallbackBuiltInsProvider instance = new FallbackBuiltInsProvider(new RequestConfig("FallbackBuiltIns"));
        // c() runs before INSTANCE is assigned, so code reading INSTANCE never sees the object
        // before that call.
        instance.c();
        INSTANCE = instance;
    }

    @Override
    public final gt4 getBuiltIns() {
        return uq2.i;
    }

    public FallbackBuiltInsProvider(RequestConfig config) {
        super(config);
    }
}
