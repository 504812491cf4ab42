/*
 * Builder for RecognitionResult5, always seeded from that message's shared default instance; the
 * byte array argument is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResultBuilder5 extends zzafg implements zzagq {
    public RecognitionResultBuilder5(byte[] bArr) {
        super(RecognitionResult5.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private RecognitionResultBuilder5() {
        super(null);
        throw null;
    }
}
