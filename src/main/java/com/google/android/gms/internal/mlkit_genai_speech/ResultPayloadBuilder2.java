package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultPayloadBuilder2 extends zzafg implements zzagq {
    public ResultPayloadBuilder2(byte[] bArr) {
        super(ResultPayload2.defaultInstance());
    }

    // Not meant to be called; always fails.
    private ResultPayloadBuilder2() {
        super(null);
        throw null;
    }
}
