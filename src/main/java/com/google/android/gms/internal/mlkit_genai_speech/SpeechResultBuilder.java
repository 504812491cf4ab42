package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechResultBuilder extends zzafg implements zzagq {
    public SpeechResultBuilder(byte[] bArr) {
        super(SpeechResult.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private SpeechResultBuilder() {
        super(null);
        throw null;
    }
}
