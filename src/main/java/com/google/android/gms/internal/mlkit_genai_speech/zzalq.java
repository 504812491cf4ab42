/*
 * Builder for zzalr; the public constructor ignores its byte array and starts from zzalr's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalq extends zzafg implements zzagq {
    public zzalq(byte[] unused) {
        super(zzalr.zzc());
    }

    // Never used; always fails.
    private zzalq() {
        super(null);
        throw null;
    }
}
