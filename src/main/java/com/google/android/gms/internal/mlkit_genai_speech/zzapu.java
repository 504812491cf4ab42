package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapu extends zzafg implements zzagq {
    public zzapu(byte[] bytes) {
        super(zzapy.zzc());
    }

    // Never meant to be called; always throws.
    private zzapu() {
        super(null);
        throw null;
    }
}
