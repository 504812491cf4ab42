/*
 * Builder for zzalj; the public constructor ignores its byte array and starts from zzalj's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzali extends zzafg implements zzagq {
    public zzali(byte[] unused) {
        super(zzalj.zzc());
    }

    // Never used; always fails.
    private zzali() {
        super(null);
        throw null;
    }
}
