package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResourceInfoBuilder extends zzafg implements zzagq {
    public ResourceInfoBuilder(byte[] bArr) {
        super(ResourceInfo.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ResourceInfoBuilder() {
        super(null);
        throw null;
    }
}
