package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqq extends zzafg implements zzagq {
    public zzaqq(byte[] bytes) {
        super(zzaqr.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqq() {
        super(null);
        throw null;
    }
}
