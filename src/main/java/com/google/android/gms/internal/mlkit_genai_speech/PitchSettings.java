/*
 * Stores rate and pitch as floats with a bitField and answers base-class dispatch with a schema, a
 * new instance, a builder or the shared default. The default is registered with zzafm.zzD once, at
 * class load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class PitchSettings extends zzafm implements zzagq {
    private int bitField;
    private float rate;
    private float pitch;

    private static final PitchSettings DEFAULT_INSTANCE;

    static {
        PitchSettings defaultInstance = new PitchSettings();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(PitchSettings.class, defaultInstance);
    }

    private PitchSettings() {}

    public static PitchSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Method 3 reaches case 2 after the shift by one. Methods 1 and 2, like any other value
        // without a case, return null.
        switch (method - 1) {
            case 2:
                // Has three entries, equal in count to the declared fields. Building the array
                // before the message string does not change what zzE receives.
                Object[] objects =
                        new Object[]{
                                "",
                                "",
                                ""
                        };
                String message =
                        "";
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new PitchSettings();
            case 4:
                return new PitchSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(PitchSettings.class);
            default:
                return null;
        }
    }
}
