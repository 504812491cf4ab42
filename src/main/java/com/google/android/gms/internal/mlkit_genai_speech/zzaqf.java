package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqf extends zzafg implements zzagq {
    public zzaqf(byte[] bytes) {
        super(zzaqh.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqf() {
        super(null);
        throw null;
    }
}
