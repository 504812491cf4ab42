/*
 * Builder whose public constructor ignores its byte array and starts from zzalp's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalk extends zzafg implements zzagq {
    public zzalk(byte[] unused) {
        super(zzalp.zzc());
    }

    // Never used; always fails.
    private zzalk() {
        super(null);
        throw null;
    }
}
