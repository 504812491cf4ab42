package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqi extends zzafg implements zzagq {
    public zzaqi(byte[] bytes) {
        super(zzaqj.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqi() {
        super(null);
        throw null;
    }
}
