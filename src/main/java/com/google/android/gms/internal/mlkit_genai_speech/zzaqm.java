package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqm extends zzafi implements zzagq {
    public zzaqm(byte[] bytes) {
        super(zzaqo.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqm() {
        super(null);
        throw null;
    }
}
