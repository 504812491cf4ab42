package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechResponseBuilder extends zzafi implements zzagq {
    public SpeechResponseBuilder(byte[] bArr) {
        super(SpeechResponse.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private SpeechResponseBuilder() {
        super(null);
        throw null;
    }
}
