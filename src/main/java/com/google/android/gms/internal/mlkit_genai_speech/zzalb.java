/*
 * Builder for zzald; the public constructor ignores its byte array and starts from zzald's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalb extends zzafg implements zzagq {
    public zzalb(byte[] unused) {
        super(zzald.zzc());
    }

    // Never used; always fails.
    private zzalb() {
        super(null);
        throw null;
    }
}
