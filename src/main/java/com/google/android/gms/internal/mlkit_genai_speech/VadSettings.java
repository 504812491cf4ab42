/*
 * Holds an enabled flag, a float threshold, an int mode and a float silence duration with a
 * bitField. Its schema includes TypeVerifier, which accepts 0 through 3. Dispatch also yields new
 * instances, a builder, the default or the zzB result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class VadSettings extends zzafm implements zzagq {
    private int bitField;
    private boolean enabled;
    private float threshold;
    private int mode;
    private float silenceMs;

    private static final VadSettings DEFAULT_INSTANCE;

    static {
        VadSettings defaultInstance = new VadSettings();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(VadSettings.class, defaultInstance);
    }

    private VadSettings() {}

    public static VadSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 2:
                String message = "";

                // TypeVerifier.INSTANCE in the third of six entries rejects values below 0 or
                // above 3.
                Object[] objects = {"", "", TypeVerifier.INSTANCE, "", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new VadSettings();
            case 4:
                return new VadSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(VadSettings.class);
            default:
                return null;
        }
    }
}
