/*
 * Defines a response message holding three nested messages (one a ResultMap), a flag, a session
 * string and two lists, whose field table names RecognitionResult5. Like RecognitionRequest5 it
 * extends zzafj, uses a zzafi-based builder and keeps a cached initialization byte read by case 0
 * and written by the default branch.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechResponse extends zzafj implements zzagq {
    private static final SpeechResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private ResultMap resultMap_;
    private RecognitionStatus header_;
    private ClientInfo metrics_;
    private boolean modelLoaded_;
    private byte memoizedIsInitialized = 2;
    private zzafw segments_ = zzafm.zzK();
    private String sessionId_ = "";
    private zzafw alternatives_ = zzafm.zzK();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                objArr = new Object[]{"", "", RecognitionResult5.class, "", "", "", "", "", ""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SpeechResponse();
            case 4:
                return new SpeechResponseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(SpeechResponse.class);
            default:
                // Any code without its own case lands here, e.g. i = 2 or i = 9: a null obj stores
                // 0, any other stores 1, and case 0 then returns that byte boxed.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        SpeechResponse speechResponse = new SpeechResponse();
        DEFAULT_INSTANCE = speechResponse;
        zzD(SpeechResponse.class, speechResponse);
    }

    private SpeechResponse() {
    }

    public static SpeechResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
