/*
 * Holds speech engine settings: audio tuning floats, feature flags, an encoding, channel count,
 * sample rate, bits per sample, nested RecognitionOptions, a tags list from zzafm.zzH, and a
 * payload whose case starts at 0. zzb answers op codes. The static block creates DEFAULT_INSTANCE
 * and passes it to zzafm.zzD, and RecognitionOptionsBuilder wraps that same default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechEngineConfig extends zzafm implements zzagq {
    private static final SpeechEngineConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int payloadCase = 0;
    private Object payload;
    private zzafu tags = zzafm.zzH();
    private float noiseLevel;
    private float gainValue;
    /**
     * Non-zero defaults are volume 1.0, enableWakeWord and enableStreaming true, and channelCount
     * and bitsPerSample 1. Every other scalar field starts at zero or false.
     */
    private float volume = 1.0f;
    private boolean enableNoiseSuppression;
    private boolean enableAgc;
    private boolean enableWakeWord = true;
    private boolean dictationEnabled;
    private int encoding;
    private boolean enableStreaming = true;
    private RecognitionOptions recognitionOptions;
    private boolean enableEchoCancel;
    private int channelCount = 1;
    private int sampleRate;
    private int bitsPerSample = 1;

    static {
        SpeechEngineConfig defaultConfig = new SpeechEngineConfig();
        DEFAULT_INSTANCE = defaultConfig;
        zzafm.zzD(SpeechEngineConfig.class, defaultConfig);
    }

    private SpeechEngineConfig() {
    }

    public static SpeechEngineConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int op, Object tableArg, Object infoArg) {
        // Unmatched ops, including 1 and 2, return null.
        switch (op - 1) {
            case 2:
                // Among the strings, the array for zzafm.zzE carries SpeechModeVerifier.VERIFIER
                // three times and RecognizerStateVerifier and AudioSourceVerifier once each, all
                // at fixed positions.
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        SpeechModeVerifier.VERIFIER,
                        "",
                        "",
                        "",
                        "",
                        SpeechModeVerifier.VERIFIER,
                        "",
                        RecognizerStateVerifier.VERIFIER,
                        "",
                        AudioSourceVerifier.VERIFIER,
                        "",
                        "",
                        "",
                        "",
                        SpeechModeVerifier.VERIFIER,
                        "",
                        "",
                        ""
                };
                String infoString = "";
                return zzafm.zzE(DEFAULT_INSTANCE, infoString, fields);
            case 3:
                return new SpeechEngineConfig();
            case 4:
                // Op 5 returns a RecognitionOptionsBuilder, whose constructor bases it on
                // SpeechEngineConfig.getDefaultInstance().
                return new RecognitionOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(SpeechEngineConfig.class);
            default:
                return null;
        }
    }
}
