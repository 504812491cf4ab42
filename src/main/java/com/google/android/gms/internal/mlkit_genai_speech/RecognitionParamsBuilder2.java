/*
 * Builder that starts from RecognitionParams2's default instance and discards its byte[] argument.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionParamsBuilder2 extends zzafg implements zzagq {
    public RecognitionParamsBuilder2(byte[] unused) {
        super(RecognitionParams2.getDefaultInstance());
    }
}
