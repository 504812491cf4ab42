/*
 * Builder seeded with RecognitionEvent's default instance; the byte[] parameter is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionEventBuilder extends zzafg implements zzagq {
    public RecognitionEventBuilder(byte[] unused) {
        super(RecognitionEvent.getDefaultInstance());
    }
}
