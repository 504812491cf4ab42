/*
 * Extends zzafj rather than zzafm, yet registers its default through zzafm.zzD. It holds a model
 * type checked by SourceVerifier, nested MetricsData and a quantized flag. Like LocaleInfo, it
 * caches an initialization byte: case 0 reads it and the default branch writes it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechModelInfo extends zzafj implements zzagq {
    private int bitField;
    private int modelType;
    private MetricsData metadata;
    private boolean isQuantized;
    // Cached initialization state; 2 means not yet computed.
    private byte memoizedIsInitialized = 2;

    private static final SpeechModelInfo DEFAULT_INSTANCE;

    static {
        SpeechModelInfo defaultInstance = new SpeechModelInfo();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(SpeechModelInfo.class, defaultInstance);
    }

    private SpeechModelInfo() {}

    public static SpeechModelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                // Method 1 maps here and returns the cached byte boxed as a Byte.
                return memoizedIsInitialized;
            case 2:
                String message = "";

                // SourceVerifier.INSTANCE in the third slot limits the checked value to 0 through
                // 3.
                Object[] objects = {"", "", SourceVerifier.INSTANCE, "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new SpeechModelInfo();
            case 4:
                return new SpeechModelInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(SpeechModelInfo.class);
            default:
                // Selectors without a case, for example method 2, end here. A null arg1 records 0
                // and any non-null arg1 records 1.
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
