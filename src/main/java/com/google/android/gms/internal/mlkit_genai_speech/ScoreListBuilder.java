package com.google.android.gms.internal.mlkit_genai_speech;

public final class ScoreListBuilder extends zzafg implements zzagq {
    public ScoreListBuilder(byte[] bArr) {
        super(ScoreList.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ScoreListBuilder() {
        super(null);
        throw null;
    }
}
