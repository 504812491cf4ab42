/*
 * Models an audio setup as seven int fields and answers its base class's numeric dispatch call
 * with a schema, a new instance, a builder or the shared default. The static block creates the
 * default and registers it with zzafm.zzD before any dispatch can return it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioConfig extends zzafm implements zzagq {
    private int bitField;
    private int encoding;
    private int sampleRate;
    private int channels;
    private int frameSize;
    private int bufferSize;
    private int bitDepth;

    private static final AudioConfig DEFAULT_INSTANCE;

    static {
        AudioConfig defaultInstance = new AudioConfig();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(AudioConfig.class, defaultInstance);
    }

    private AudioConfig() {}

    public static AudioConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // The selector is shifted down by one, so method 3 reaches case 2 and method 7 reaches
        // case 6. Method 1, method 2 and any unlisted value return null.
        switch (method - 1) {
            case 2:
                String message = "";

                // Holds seven entries, the same count as the seven declared fields.
                Object[] objects = {"", "", "", "", "", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new AudioConfig();
            case 4:
                return new AudioConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(AudioConfig.class);
            default:
                return null;
        }
    }
}
