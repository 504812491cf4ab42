/*
 * Builder for zzalh; the public constructor ignores its byte array and starts from zzalh's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalg extends zzafg implements zzagq {
    public zzalg(byte[] unused) {
        super(zzalh.zzc());
    }

    // Never used; always fails.
    private zzalg() {
        super(null);
        throw null;
    }
}
