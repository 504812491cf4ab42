package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaps extends zzafg implements zzagq {
    public zzaps(byte[] bytes) {
        super(zzapt.zzc());
    }

    // Never meant to be called; always throws.
    private zzaps() {
        super(null);
        throw null;
    }
}
