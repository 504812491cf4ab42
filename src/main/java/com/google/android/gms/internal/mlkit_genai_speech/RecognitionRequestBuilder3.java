/*
 * Builder seeded with RecognitionRequest3's default instance; its byte[] parameter goes unused.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionRequestBuilder3 extends zzafg implements zzagq {
    public RecognitionRequestBuilder3(byte[] unused) {
        super(RecognitionRequest3.getDefaultInstance());
    }
}
