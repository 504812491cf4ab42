/*
 * Holds recognition options: an AudioConfig, punctuation, final and VAD flags, a language tag, a
 * timestamp, a modes list from zzafm.zzK, and a payload whose case number starts at 0. zzb answers
 * op codes. The static block creates DEFAULT_INSTANCE and passes it to zzafm.zzD.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionOptions extends zzafm implements zzagq {
    private static final RecognitionOptions DEFAULT_INSTANCE;
    private int bitField0;
    private int payloadCase = 0;
    private Object payload;
    private AudioConfig audioConfig;
    /**
     * enablePunctuation defaults to true; the other two flags default to false.
     */
    private boolean enablePunctuation = true;
    private boolean isFinal;
    private String languageTag = "";
    private long timestampMillis;
    private boolean enableVad;
    private zzafw modes = zzafm.zzK();
    private int memoizedSize = -1;

    static {
        RecognitionOptions defaultInstance = new RecognitionOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(RecognitionOptions.class, defaultInstance);
    }

    private RecognitionOptions() {
    }

    public static RecognitionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int param, Object input, Object extra) {
        // Op 3 gives zzafm.zzE an eleven-entry array, and op 5 returns a
        // RecognitionOptionsLiteBuilder. Unmatched ops return null.
        switch (param - 1) {
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", "", "", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new RecognitionOptions();
            case 4:
                return new RecognitionOptionsLiteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionOptions.class);
            default:
                return null;
        }
    }
}
