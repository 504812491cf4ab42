/*
 * Builder for zzame; the public constructor ignores its byte array and starts from zzame's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzamd extends zzafg implements zzagq {
    public zzamd(byte[] unused) {
        super(zzame.zzc());
    }

    // Never used; always fails.
    private zzamd() {
        super(null);
        throw null;
    }
}
