package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqb extends zzafg implements zzagq {
    public zzaqb(byte[] bytes) {
        super(zzaqc.zzc());
    }

    // Never meant to be called; always throws.
    private zzaqb() {
        super(null);
        throw null;
    }
}
