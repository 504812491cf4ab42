/*
 * Pairs a locale string with a nested ResponseMessage and caches an initialization flag that
 * dispatch can read or set. Reads go through case 0. Writes go through the default branch, which
 * records whether arg1 was null. Schema, instance, builder and default requests work as in the
 * other messages in this package.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class LocaleInfo extends zzafm implements zzagq {
    private int bitField;
    private String locale = "";
    private ResponseMessage options;
    // Cached initialization state; 2 means not yet computed.
    private byte memoizedIsInitialized = 2;

    private static final LocaleInfo DEFAULT_INSTANCE;

    static {
        LocaleInfo defaultInstance = new LocaleInfo();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(LocaleInfo.class, defaultInstance);
    }

    private LocaleInfo() {}

    public static LocaleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                // Method 1 lands here and returns the cached byte boxed as a Byte.
                return memoizedIsInitialized;
            case 2:
                String message = "";

                Object[] objects = {"", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new LocaleInfo();
            case 4:
                return new LocaleInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(LocaleInfo.class);
            default:
                // Any selector without its own case lands here, for example method 2. A null arg1
                // stores 0 and a non-null one stores 1, and case 0 later returns that value.
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
