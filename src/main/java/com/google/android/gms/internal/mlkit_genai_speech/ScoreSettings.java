/*
 * Stores a score type and a float threshold with a bitField. Its schema includes StatusVerifier,
 * which accepts 0 through 4. Dispatch otherwise yields a new instance, a builder, the default or
 * the zzB result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ScoreSettings extends zzafm implements zzagq {
    private int bitField;
    private int scoreType;
    private float threshold;

    private static final ScoreSettings DEFAULT_INSTANCE;

    static {
        ScoreSettings defaultInstance = new ScoreSettings();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(ScoreSettings.class, defaultInstance);
    }

    private ScoreSettings() {}

    public static ScoreSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 2:
                String message = "";

                // StatusVerifier.INSTANCE sits in the third slot and rejects values outside 0 to
                // 4, so a value of 5 fails its check.
                Object[] objects = {"", "", StatusVerifier.INSTANCE, ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new ScoreSettings();
            case 4:
                return new ScoreSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(ScoreSettings.class);
            default:
                return null;
        }
    }
}
