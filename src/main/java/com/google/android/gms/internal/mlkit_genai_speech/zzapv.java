package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapv extends zzafg implements zzagq {
    public zzapv(byte[] bytes) {
        super(zzapw.zzc());
    }

    // Never meant to be called; always throws.
    private zzapv() {
        super(null);
        throw null;
    }
}
