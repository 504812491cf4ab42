/*
 * Builder for zzamc; the public constructor ignores its byte array and starts from the instance
 * zzamc.zzf() returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzamb extends zzafg implements zzagq {
    public zzamb(byte[] unused) {
        super(zzamc.zzf());
    }

    // Never used; always fails.
    private zzamb() {
        super(null);
        throw null;
    }
}
