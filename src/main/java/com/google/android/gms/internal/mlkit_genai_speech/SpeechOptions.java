/*
 * Holds rate, pitch, volume and gain as floats, plus an int mode, with a bitField. Its schema
 * places ModeVerifier so that mode values outside 0 to 2 fail the check. The other dispatch cases
 * return an instance, a builder, the default or the zzB result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechOptions extends zzafm implements zzagq {
    private int bitField;
    private float rate;
    private float pitch;
    private int mode;
    private float volume;
    private float gain;

    private static final SpeechOptions DEFAULT_INSTANCE;

    static {
        SpeechOptions defaultInstance = new SpeechOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(SpeechOptions.class, defaultInstance);
    }

    private SpeechOptions() {}

    public static SpeechOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 2:
                String message = "";

                // Seven entries, with ModeVerifier.INSTANCE in the fifth slot.
                Object[] objects = {"", "", "", "", ModeVerifier.INSTANCE, "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new SpeechOptions();
            case 4:
                return new SpeechOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(SpeechOptions.class);
            default:
                return null;
        }
    }
}
