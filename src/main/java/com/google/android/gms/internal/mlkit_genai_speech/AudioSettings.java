/*
 * Stores audio settings (a channel count, a sample rate and a format) and answers op codes through
 * zzb. Java runs the static block before any static method, so DEFAULT_INSTANCE is built and
 * passed to zzafm.zzD before getDefaultInstance or AudioSettingsBuilder can hand it out.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioSettings extends zzafm implements zzagq {
    private static final AudioSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int channelCount;
    private int sampleRate;
    /**
     * format starts at 1, while the other int fields start at 0.
     */
    private int format = 1;

    static {
        AudioSettings audioSettings = new AudioSettings();
        DEFAULT_INSTANCE = audioSettings;
        zzafm.zzD(AudioSettings.class, audioSettings);
    }

    private AudioSettings() {
    }

    public static AudioSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int action, Object input, Object extra) {
        // Because the switch subtracts one, op 3 builds the zzafm.zzE result with
        // AudioSettingsVerifier.VERIFIER in its array, and op 5 returns a fresh
        // AudioSettingsBuilder.
        switch (action - 1) {
            case 2:
                Object[] params = new Object[]{
                        "",
                        "",
                        AudioSettingsVerifier.VERIFIER,
                        "",
                        ""};
                String infoString = "";
                return zzafm.zzE(DEFAULT_INSTANCE, infoString, params);
            case 3:
                return new AudioSettings();
            case 4:
                return new AudioSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(AudioSettings.class);
            default:
                return null;
        }
    }
}
