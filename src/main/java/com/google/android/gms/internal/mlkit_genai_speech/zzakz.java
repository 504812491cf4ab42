/*
 * Builder for zzala; the public constructor ignores its byte array and starts from zzala's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakz extends zzafg implements zzagq {
    public zzakz(byte[] unused) {
        super(zzala.zzc());
    }

    // Never used; always fails.
    private zzakz() {
        super(null);
        throw null;
    }
}
