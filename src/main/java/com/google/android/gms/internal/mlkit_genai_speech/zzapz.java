package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapz extends zzafi implements zzagq {
    public zzapz(byte[] bytes) {
        super(zzaqa.zzf());
    }

    // Never meant to be called; always throws.
    private zzapz() {
        super(null);
        throw null;
    }
}
