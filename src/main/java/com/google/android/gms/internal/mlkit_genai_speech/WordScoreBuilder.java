package com.google.android.gms.internal.mlkit_genai_speech;

public final class WordScoreBuilder extends zzafg implements zzagq {
    public WordScoreBuilder(byte[] bArr) {
        super(WordScore.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private WordScoreBuilder() {
        super(null);
        throw null;
    }
}
