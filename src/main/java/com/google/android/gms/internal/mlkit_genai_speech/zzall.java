/*
 * Builder for zzalm; the public constructor ignores its byte array and starts from zzalm's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzall extends zzafg implements zzagq {
    public zzall(byte[] unused) {
        super(zzalm.zzc());
    }

    // Never used; always fails.
    private zzall() {
        super(null);
        throw null;
    }
}
