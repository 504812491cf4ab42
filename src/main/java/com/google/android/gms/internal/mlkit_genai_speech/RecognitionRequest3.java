/*
 * Wraps a nested RecognitionParams2 and two boolean switches with a bitField. Dispatch hands out
 * the schema, a new instance, a builder or the default instance, which is registered with the base
 * class in the static block.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionRequest3 extends zzafm implements zzagq {
    private int bitField;
    /**
     * Nested message that is left null in a new instance until it is set.
     */
    private RecognitionParams2 params;
    private boolean enablePunctuation;
    private boolean enableProfanity;

    private static final RecognitionRequest3 DEFAULT_INSTANCE;

    static {
        RecognitionRequest3 defaultInstance = new RecognitionRequest3();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(RecognitionRequest3.class, defaultInstance);
    }

    private RecognitionRequest3() {}

    public static RecognitionRequest3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        Object[] objects;
        // After the shift by one, method 3 returns the schema and methods 4 to 7 the instance,
        // builder, default and zzB result. Other values return null.
        switch (method - 1) {
            case 2:
                objects = new Object[]{"", "", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new RecognitionRequest3();
            case 4:
                return new RecognitionRequestBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionRequest3.class);
            default:
                return null;
        }
    }
}
