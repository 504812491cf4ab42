/*
 * A field-less message type whose static block assigns DEFAULT_INSTANCE and passes it to
 * zzafm.zzD. The block then hands it to zzafm.zzF together with DefaultOptions' default instance,
 * zzahx.MESSAGE and this class. zzb answers op codes: op 1 reads the memo byte, and op 2 or any
 * unmatched op writes it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class DefaultOptionsExtension extends zzafj implements zzagq {
    private static final DefaultOptionsExtension DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private DefaultOptionsExtension() {
    }

    public static DefaultOptionsExtension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultOptionsExtension getDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        DefaultOptionsExtension defaultInstance = new DefaultOptionsExtension();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(DefaultOptionsExtension.class, defaultInstance);
        // Calling this forces Java to initialize DefaultOptions first, so that class's default
        // instance exists before zzF receives it.
        DefaultOptions options = DefaultOptions.getDefaultInstance();
        // DEFAULT_INSTANCE must already be assigned above, because it is passed here twice.
        zzafm.zzF(options, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 29829655, zzahx.MESSAGE, DefaultOptionsExtension.class);
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        switch (method - 1) {
            case 2:
                return zzafm.zzE(DEFAULT_INSTANCE, "", null);
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 3:
                return new DefaultOptionsExtension();
            case 4:
                return new DefaultOptionsExtensionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(DefaultOptionsExtension.class);
            default:
                // Remembers whether the message was reported as initialized.
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
