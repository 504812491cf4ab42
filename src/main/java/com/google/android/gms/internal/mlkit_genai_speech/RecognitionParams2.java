/*
 * Holds flags, a timeout, a result cap and an int list with a bitField. Dispatch returns the
 * schema, a new instance, a RecognitionParamsBuilder2 or the shared default, which is registered
 * during class loading.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionParams2 extends zzafm implements zzagq {
    private int bitField;
    private int flags;
    /**
     * Starts from zzafm.zzJ() rather than null, so a fresh instance already has a list object.
     */
    private zzaft items = zzafm.zzJ();
    private int timeout;
    private int maxResults;

    private static final RecognitionParams2 DEFAULT_INSTANCE;

    static {
        RecognitionParams2 defaultInstance = new RecognitionParams2();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(RecognitionParams2.class, defaultInstance);
    }

    private RecognitionParams2() {}

    public static RecognitionParams2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method - 1) {
            case 2:
                // Five entries, matching the five declared fields in count.
                objects = new Object[]{"", "", "", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new RecognitionParams2();
            case 4:
                return new RecognitionParamsBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionParams2.class);
            default:
                return null;
        }
    }
}
