/*
 * Options message with several float settings, a MetricsData, a PitchSettings, a Language, an
 * AudioSettings2 and two repeated zzafw lists, with RecognitionMode named in its field table;
 * ResponseMessage names this class in its own table. One default instance is registered in the
 * static block, and zzb hands out new instances, SpeechRecognitionOptionsBuilder builders and the
 * memoized initialization byte, which method 2 overwrites.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechRecognitionOptions extends zzafj implements zzagq {
    private static final SpeechRecognitionOptions DEFAULT_INSTANCE;
    private float threshold;
    private int bitField0;
    private MetricsData startOffset; 
    private zzafw biasPhrases;
    private float minConfidence;
    private float maxConfidence;
    private float rightPadding;
    private PitchSettings vadParams;
    private zzafw hotwords;
    private Language language;
    private AudioSettings2 format;
    private float leftPadding;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;

    private SpeechRecognitionOptions() {
        // Both list fields get zzK results before the static block captures the default, so
        // neither is left unassigned on it.
        this.hotwords = zzK();
        this.biasPhrases = zzK();
    }

    public static SpeechRecognitionOptions getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        SpeechRecognitionOptions instance = new SpeechRecognitionOptions();
        DEFAULT_INSTANCE = instance;
        zzD(SpeechRecognitionOptions.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                 return memoizedIsInitialized;
            case 2:
                 Object[] fields = { "", "", "", "", "", "", "", "", "", RecognitionMode.class, "", "", "" 
                 };
                 return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                 return new SpeechRecognitionOptions();
            case 4:
                 return new SpeechRecognitionOptionsBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(SpeechRecognitionOptions.class);
            default:
                 memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                 return null;
        }
    }
}
