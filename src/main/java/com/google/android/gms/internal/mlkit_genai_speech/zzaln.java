/*
 * Builder for zzalo; the public constructor ignores its byte array and starts from zzalo's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaln extends zzafg implements zzagq {
    public zzaln(byte[] unused) {
        super(zzalo.zzc());
    }

    // Never used; always fails.
    private zzaln() {
        super(null);
        throw null;
    }
}
