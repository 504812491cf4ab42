/*
 * Holds a recognition request with a sample rate, a VAD flag, a locale and a model name, and
 * answers op codes through zzb. It extends zzafj and keeps a memo byte. Op 1 reads that byte, and
 * op 2 or any unmatched op writes 0 or 1 depending on whether input is null.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionRequest extends zzafj implements zzagq {
    private static final RecognitionRequest DEFAULT_INSTANCE;
    private int bitField0;
    private int sampleRate;
    private boolean enableVad;
    private String locale = "";
    private String model = "";
    /**
     * Starts at 2, a value the default branch never writes, so a read through op 1 can tell that
     * nothing has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        RecognitionRequest request = new RecognitionRequest();
        DEFAULT_INSTANCE = request;
        zzafm.zzD(RecognitionRequest.class, request);
    }

    private RecognitionRequest() {
    }

    public static RecognitionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int mode, Object input, Object extra) {
        switch (mode - 1) {
            case 0:
                // The byte is autoboxed to a Byte here, the same result DefaultOptions gets from
                // Byte.valueOf.
                return memoizedIsInitialized;
            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new RecognitionRequest();
            case 4:
                return new RecognitionRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionRequest.class);
            default:
                // Remembers whether the message was reported as initialized.
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
