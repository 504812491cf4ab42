/*
 * Builder for zzalu; the public constructor ignores its byte array and starts from zzalu's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzals extends zzafg implements zzagq {
    public zzals(byte[] unused) {
        super(zzalu.zzc());
    }

    // Never used; always fails.
    private zzals() {
        super(null);
        throw null;
    }
}
