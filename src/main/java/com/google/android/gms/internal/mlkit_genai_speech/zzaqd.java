package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqd extends zzafg implements zzagq {
    public zzaqd(byte[] bytes) {
        super(zzaqe.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqd() {
        super(null);
        throw null;
    }
}
