/*
 * Builder that starts from RecognitionResult3's default instance; the argument is unused.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResultBuilder3 extends zzafg implements zzagq {
    public RecognitionResultBuilder3(byte[] unused) {
        super(RecognitionResult3.getDefaultInstance());
    }
}
