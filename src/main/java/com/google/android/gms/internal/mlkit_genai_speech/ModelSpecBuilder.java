package com.google.android.gms.internal.mlkit_genai_speech;

public final class ModelSpecBuilder extends zzafg implements zzagq {
    public ModelSpecBuilder(byte[] bArr) {
        super(ModelSpec.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ModelSpecBuilder() {
        super(null);
        throw null;
    }
}
