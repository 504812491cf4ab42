/*
 * Builder for RecognitionResult4, built on zzafi and started from the message's shared default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResultBuilder4 extends zzafi implements zzagq {
    public RecognitionResultBuilder4(byte[] unused) {
        super(RecognitionResult4.getDefaultInstance());
    }

    private RecognitionResultBuilder4() {
        super(null);
        throw null;
    }
}
