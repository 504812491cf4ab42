/*
 * Builder for zzalx; the public constructor ignores its byte array and starts from zzalx's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalw extends zzafg implements zzagq {
    public zzalw(byte[] unused) {
        super(zzalx.zzc());
    }

    // Never used; always fails.
    private zzalw() {
        super(null);
        throw null;
    }
}
