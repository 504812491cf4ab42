package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultBatchBuilder2 extends zzafg implements zzagq {
    public ResultBatchBuilder2(byte[] bArr) {
        super(ResultBatch2.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ResultBatchBuilder2() {
        super(null);
        throw null;
    }
}
