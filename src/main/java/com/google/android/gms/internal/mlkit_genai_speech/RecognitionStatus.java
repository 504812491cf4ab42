/*
 * Holds a recognition status: an int code, a final flag and a details list from zzafm.zzK. zzb
 * answers op codes. The static block creates DEFAULT_INSTANCE and passes it to zzafm.zzD, and
 * getDefaultInstance and RecognitionStatusBuilder share that instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionStatus extends zzafm implements zzagq {
    private static final RecognitionStatus DEFAULT_INSTANCE;
    private int bitField0;
    private int code;
    private boolean isFinal;
    private zzafw details = zzafm.zzK();

    static {
        RecognitionStatus status = new RecognitionStatus();
        DEFAULT_INSTANCE = status;
        zzafm.zzD(RecognitionStatus.class, status);
    }

    private RecognitionStatus() {
    }

    public static RecognitionStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int param, Object input, Object extra) {
        // Ops 4 to 7 return a new status, a new builder, the default instance and zzafm.zzB's
        // result; any other op returns null.
        switch (param - 1) {
            case 2:
                // The array for zzafm.zzE holds RecognitionResult.class as the fourth of its five
                // entries.
                Object[] variableArgs = new Object[]{
                        "",
                        "",
                        "",
                        RecognitionResult.class,
                        ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        variableArgs);
            case 3:
                return new RecognitionStatus();
            case 4:
                return new RecognitionStatusBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionStatus.class);
            default:
                return null;
        }
    }
}
