/*
 * Message class for audio settings and nested AudioSession and ScoreSettings values, built around
 * one shared default instance that the static block creates and registers through zzD. Every
 * generic operation reaches the class through zzb, which also hands out AudioConfigBuilder2
 * builders seeded from that default.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioConfig2 extends zzafm implements zzagq {
    private static final AudioConfig2 DEFAULT_INSTANCE;
    private int bitDepth;
    private int bitField0;
    private int channels;
    private int frameSize;
    private float gain;
    private ScoreSettings window;
    private AudioSession primaryFormat;
    private AudioSession fallbackFormat;
    private AudioSession peakLevel;
    private long durationMicros;
    private AudioSession secondaryFormat;
    private AudioSession noiseFloor;

    private AudioConfig2() {}

    public static AudioConfig2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        AudioConfig2 instance = new AudioConfig2();
        DEFAULT_INSTANCE = instance;
        zzD(AudioConfig2.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Method numbers start at 1, so method 3 lands in case 2 and returns the field table,
        // method 4 a new empty message, method 5 a builder, method 6 the default and method 7 the
        // zzB result; methods 1 and 2 and anything outside 1 to 7 give null.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fields = { "", "", "", 
                    "", "", "", "", "", "", "",
                    "", "" 
                };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new AudioConfig2();
            case 4:
                 return new AudioConfigBuilder2(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(AudioConfig2.class);
            default:
                 return null;
        }
    }
}
