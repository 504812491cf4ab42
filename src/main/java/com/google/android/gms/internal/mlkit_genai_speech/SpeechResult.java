/*
 * Defines a message with a transcript string, a repeated words_ field from zzafm.zzK() and
 * presence bits, its table naming WordScore.class. RecognitionResult5's table names this class;
 * zzb serves instances, SpeechResultBuilder objects, the default or a table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechResult extends zzafm implements zzagq {
    private static final SpeechResult DEFAULT_INSTANCE;
    private int bitField0_;
    private String transcript_ = "";
    private zzafw words_ = zzafm.zzK();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            // For i = 2 this returns null without touching state; this message keeps no cached
            // initialization byte.
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", "", WordScore.class};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SpeechResult();
            case 4:
                return new SpeechResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(SpeechResult.class);
            default:
                return null;
        }
    }

    static {
        // Stored before zzD runs so SpeechResultBuilder can start from it.
        SpeechResult speechResult = new SpeechResult();
        DEFAULT_INSTANCE = speechResult;
        zzD(SpeechResult.class, speechResult);
    }

    private SpeechResult() {
    }

    public static SpeechResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
