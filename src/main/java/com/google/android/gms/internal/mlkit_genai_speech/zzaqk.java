package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqk extends zzafg implements zzagq {
    public zzaqk(byte[] bytes) {
        super(zzaql.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqk() {
        super(null);
        throw null;
    }
}
