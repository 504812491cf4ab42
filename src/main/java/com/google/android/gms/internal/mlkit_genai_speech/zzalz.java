/*
 * Builder for zzama; the public constructor ignores its byte array and starts from zzama's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalz extends zzafg implements zzagq {
    public zzalz(byte[] unused) {
        super(zzama.zzc());
    }

    // Never used; always fails.
    private zzalz() {
        super(null);
        throw null;
    }
}
