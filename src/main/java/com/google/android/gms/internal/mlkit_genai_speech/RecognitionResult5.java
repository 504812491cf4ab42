/*
 * Defines a result message with a string summary and a payload slot held as an untyped Object
 * beside an int case tag. Its field table names ScoreList and SpeechResult, and SpeechResponse's
 * table names this class in turn.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResult5 extends zzafm implements zzagq {
    private static final RecognitionResult5 DEFAULT_INSTANCE;
    private int bitField0_;
    private Object payload_;
    /**
     * Starts at 0 with payload_ null, so a fresh or default instance holds a null payload under
     * case 0.
     */
    private int payloadCase_ = 0;
    private String summary_ = "";

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", "", "", ScoreList.class, SpeechResult.class};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RecognitionResult5();
            case 4:
                // Its builder is RecognitionResultBuilder5, seeded from this class's default
                // instance.
                return new RecognitionResultBuilder5(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(RecognitionResult5.class);
            default:
                return null;
        }
    }

    static {
        RecognitionResult5 recognitionResult5 = new RecognitionResult5();
        DEFAULT_INSTANCE = recognitionResult5;
        zzD(RecognitionResult5.class, recognitionResult5);
    }

    private RecognitionResult5() {
    }

    public static RecognitionResult5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
