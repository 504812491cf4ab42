package com.google.android.gms.internal.mlkit_genai_speech;

public final class ConfidenceScoreBuilder extends zzafg implements zzagq {
    public ConfidenceScoreBuilder(byte[] bArr) {
        super(ConfidenceScore.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ConfidenceScoreBuilder() {
        super(null);
        throw null;
    }
}
