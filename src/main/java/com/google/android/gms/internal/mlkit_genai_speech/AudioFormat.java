/*
 * Holds a sample rate and channel count with a bitField and answers base-class dispatch with a
 * schema, an instance, a builder or the default. The default is registered once at class load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioFormat extends zzafm implements zzagq {
    private int bitField;
    private int sampleRate;
    private int channels;

    private static final AudioFormat DEFAULT_INSTANCE;

    static {
        AudioFormat defaultInstance = new AudioFormat();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(AudioFormat.class, defaultInstance);
    }

    private AudioFormat() {}

    public static AudioFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // After the shift by one, method 3 gets the schema, method 4 a new instance, method 5 a
        // builder, method 6 the default and method 7 the zzB result. Other values return null.
        switch (method - 1) {
            case 2:
                String message = "";

                // Has three entries, matching the three declared fields in count.
                Object[] objects = {"", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new AudioFormat();
            case 4:
                return new AudioFormatBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(AudioFormat.class);
            default:
                return null;
        }
    }
}
