/*
 * Defines a message pairing a float score with a string token, plus presence bits and one shared
 * default instance. zzb maps operation codes to instances, a ConfidenceScoreBuilder, the default
 * or a field table; ScoreList's table names this class.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ConfidenceScore extends zzafm implements zzagq {
    private static final ConfidenceScore DEFAULT_INSTANCE;
    private int bitField0_;
    private float score_;
    private String token_ = "";

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            // i = 2 reaches here and returns null with no state change, unlike the request and
            // response messages, which record a flag on that path.
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", ""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfidenceScore();
            case 4:
                return new ConfidenceScoreBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(ConfidenceScore.class);
            default:
                return null;
        }
    }

    static {
        ConfidenceScore confidenceScore = new ConfidenceScore();
        DEFAULT_INSTANCE = confidenceScore;
        zzD(ConfidenceScore.class, confidenceScore);
    }

    private ConfidenceScore() {
    }

    public static ConfidenceScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
