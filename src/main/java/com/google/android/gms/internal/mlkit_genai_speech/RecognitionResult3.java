/*
 * Holds a list of alternatives, an isFinal flag and a bitField. Dispatch returns a schema that
 * names AudioConfig, a new instance, a builder or the shared default registered at class load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResult3 extends zzafm implements zzagq {
    private int bitField;
    /**
     * Starts from zzafm.zzK() instead of null, so the list exists in a fresh instance.
     */
    private zzafw alternatives = zzafm.zzK();
    private boolean isFinal;

    private static final RecognitionResult3 DEFAULT_INSTANCE;

    static {
        RecognitionResult3 defaultInstance = new RecognitionResult3();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(RecognitionResult3.class, defaultInstance);
    }

    private RecognitionResult3() {}

    public static RecognitionResult3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method - 1) {
            case 2:
                // AudioConfig.class appears among the four entries, linking this schema to that
                // message type.
                objects = new Object[]{"", "", AudioConfig.class, ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new RecognitionResult3();
            case 4:
                return new RecognitionResultBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionResult3.class);
            default:
                return null;
        }
    }
}
