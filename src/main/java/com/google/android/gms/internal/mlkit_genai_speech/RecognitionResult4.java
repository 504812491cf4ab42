/*
 * Message class collecting two repeated zzafw lists plus MetricsData, Language and AudioSettings2
 * values, with RecognitionMode named in its field table; ResponseMessage names this class in its
 * own table. One default instance is registered in the static block, and zzb serves new instances,
 * RecognitionResultBuilder4 builders and the cached initialization byte.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResult4 extends zzafj implements zzagq {
    private static final RecognitionResult4 DEFAULT_INSTANCE;
    private int bitField0;
    private zzafw alternatives;
    private MetricsData config;
    private zzafw segments;
    private Language error;
    private AudioSettings2 timing;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;

    private RecognitionResult4() {
        // Both list fields are assigned from zzK here, before the static block captures this
        // instance as the default.
        this.alternatives = zzK();
        this.segments = zzK();
    }

    public static RecognitionResult4 getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        RecognitionResult4 instance = new RecognitionResult4();
        DEFAULT_INSTANCE = instance;
        zzD(RecognitionResult4.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = { "", 
                                    "", 
                                    "", 
                                    "",
                                    "", 
                                    RecognitionMode.class,
                                    ""
                };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new RecognitionResult4();
            case 4:
                 return new RecognitionResultBuilder4(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(RecognitionResult4.class);
            default:
                 // Reached by method 2 and by any number outside 1 to 7: a null arg0 records 0,
                 // anything else records 1, and method 1 later returns that byte.
                 memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                 return null;
        }
    }
}
