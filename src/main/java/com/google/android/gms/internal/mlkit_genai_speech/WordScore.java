/*
 * Defines a message pairing a string word with a float confidence, plus presence bits, the same
 * shape as ConfidenceScore. SpeechResult's table names this class; zzb serves new instances,
 * WordScoreBuilder objects, the default or a field table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class WordScore extends zzafm implements zzagq {
    private static final WordScore DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Java leaves this at 0.0f in every new instance, the shared default included.
     */
    private float confidence_;
    private String word_ = "";

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", ""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new WordScore();
            case 4:
                return new WordScoreBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(WordScore.class);
            default:
                return null;
        }
    }

    static {
        // Created once at class load and registered with zzD after DEFAULT_INSTANCE holds it.
        WordScore wordScore = new WordScore();
        DEFAULT_INSTANCE = wordScore;
        zzD(WordScore.class, wordScore);
    }

    private WordScore() {
    }

    public static WordScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
