/*
 * Defines a request message carrying two ints, a flag, nested AudioChunk2 and AudioPayload
 * messages and a list, built through AudioPayloadBuilder. Unlike the plain messages here it
 * extends zzafj and caches an initialization byte that zzb both reads and writes.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionRequest5 extends zzafj implements zzagq {
    private static final RecognitionRequest5 DEFAULT_INSTANCE;
    private int bitField0_;
    private int source_;
    private boolean detailedOutput_;
    private int maxAlternatives_;
    private AudioChunk2 audioChunk_;
    private AudioPayload audio_;
    /**
     * Starts at 2; the default branch only ever overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private zzafu fileIds_ = zzafm.zzH();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                objArr = new Object[]{"", "", ErrorTypeVerifier.INSTANCE, "", "", "", "", "", ModelSpecDecoder.INSTANCE};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RecognitionRequest5();
            case 4:
                return new AudioPayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(RecognitionRequest5.class);
            default:
                // Reached for i = 2 among other codes: a null obj stores 0, any other obj stores
                // 1, and later case 0 reads return that byte boxed.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        RecognitionRequest5 recognitionRequest5 = new RecognitionRequest5();
        DEFAULT_INSTANCE = recognitionRequest5;
        zzD(RecognitionRequest5.class, recognitionRequest5);
    }

    private RecognitionRequest5() {
    }

    public static RecognitionRequest5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
