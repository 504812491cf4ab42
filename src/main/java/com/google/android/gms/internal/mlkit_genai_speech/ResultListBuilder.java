package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultListBuilder extends zzafg implements zzagq {
    public ResultListBuilder(byte[] bArr) {
        super(ResultList.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ResultListBuilder() {
        super(null);
        throw null;
    }
}
