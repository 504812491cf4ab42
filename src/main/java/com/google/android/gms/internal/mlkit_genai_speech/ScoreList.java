/*
 * Defines a message with one repeated field, scores_, from zzafm.zzK(), whose field table names
 * ConfidenceScore.class. RecognitionResult5's table names this class, and zzb serves instances, a
 * ScoreListBuilder, the default or a table by code.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ScoreList extends zzafm implements zzagq {
    private static final ScoreList DEFAULT_INSTANCE;
    private zzafw scores_ = zzafm.zzK();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", ConfidenceScore.class};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScoreList();
            case 4:
                return new ScoreListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(ScoreList.class);
            default:
                return null;
        }
    }

    static {
        // The default instance is stored in DEFAULT_INSTANCE before zzD registers it against
        // ScoreList.class.
        ScoreList scoreList = new ScoreList();
        DEFAULT_INSTANCE = scoreList;
        zzD(ScoreList.class, scoreList);
    }

    private ScoreList() {
    }

    public static ScoreList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
