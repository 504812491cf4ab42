/*
 * Builder whose public constructor ignores its byte array and starts from the instance zzaq.zza()
 * returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzam extends zzafg implements zzagq {
    public zzam(byte[] unused) {
        super(zzaq.zza());
    }

    // Never used; always fails.
    private zzam() {
        super(null);
        throw null;
    }
}
