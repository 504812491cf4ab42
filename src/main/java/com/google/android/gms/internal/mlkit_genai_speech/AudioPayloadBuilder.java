package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioPayloadBuilder extends zzafi implements zzagq {
    public AudioPayloadBuilder(byte[] bArr) {
        super(RecognitionRequest5.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private AudioPayloadBuilder() {
        super(null);
        throw null;
    }
}
