/*
 * Holds recognition parameters: a result limit, prompt, phrase, grammar and model strings, a
 * timeout, a tags list, and a payload whose case starts at 0. zzb answers op codes. The static
 * block builds DEFAULT_INSTANCE and passes it to zzafm.zzD, so getDefaultInstance and
 * RecognitionParamsBuilder share it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionParams extends zzafm implements zzagq {
    private static final RecognitionParams DEFAULT_INSTANCE;
    private int bitField0;
    private int payloadCase = 0;
    private Object payload;
    private int maxResults;
    private String prompt = "";
    private zzafw tags = zzafm.zzK();
    private int timeoutMillis;
    private String phrase = "";
    private String grammar = "";
    private String model = "";

    static {
        RecognitionParams recognitionParams = new RecognitionParams();
        DEFAULT_INSTANCE = recognitionParams;
        zzafm.zzD(RecognitionParams.class, recognitionParams);
    }

    private RecognitionParams() {
    }

    public static RecognitionParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int switchValue, Object other, Object obj) {
        // Ops 4 to 7 return a new message, a new builder, the default instance and zzafm.zzB's
        // result; others return null.
        switch (switchValue - 1) {
            case 2:
                // Among the strings, the array passed to zzafm.zzE carries three verifier
                // instances, at positions 5, 10 and 12 counting from 1: RecognizerTypeVerifier,
                // EnablementVerifier and ModelTypeVerifier.
                Object[] values = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        RecognizerTypeVerifier.VERIFIER,
                        "",
                        "",
                        "",
                        "",
                        EnablementVerifier.VERIFIER,
                        "",
                        ModelTypeVerifier.VERIFIER,
                        ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new RecognitionParams();
            case 4:
                return new RecognitionParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionParams.class);
            default:
                return null;
        }
    }
}
