/*
 * Builder for zzalf; the public constructor ignores its byte array and starts from zzalf's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzale extends zzafg implements zzagq {
    public zzale(byte[] unused) {
        super(zzalf.zzc());
    }

    // Never used; always fails.
    private zzale() {
        super(null);
        throw null;
    }
}
