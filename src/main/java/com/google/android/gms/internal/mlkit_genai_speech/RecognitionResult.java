/*
 * Holds a recognition result: a transcript string, empty by default, and a payload object whose
 * case starts at 0. zzb answers op codes. The static block creates DEFAULT_INSTANCE and passes it
 * to zzafm.zzD before getDefaultInstance or RecognitionResultBuilder can use it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResult extends zzafm implements zzagq {
    private static final RecognitionResult DEFAULT_INSTANCE;
    private int bitField0;
    private int payloadCase = 0;
    private Object payload;
    private String transcript = "";

    static {
        RecognitionResult result = new RecognitionResult();
        DEFAULT_INSTANCE = result;
        zzafm.zzD(RecognitionResult.class, result);
    }

    private RecognitionResult() {
    }

    public static RecognitionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int switchValue, Object input, Object extra) {
        // Ops 4 to 7 return a new result, a new builder, the default instance and zzafm.zzB's
        // result; unmatched ops return null.
        switch (switchValue - 1) {
            case 2:
                // ResultPayload.class appears twice in the array passed to zzafm.zzE, after four
                // strings.
                Object[] objectArray = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ResultPayload.class,
                        ResultPayload.class
                };
                return zzafm.zzE(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new RecognitionResult();
            case 4:
                return new RecognitionResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionResult.class);
            default:
                return null;
        }
    }
}
