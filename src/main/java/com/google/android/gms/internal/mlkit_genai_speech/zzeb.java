/*
 * Type whose byte[] constructor passes zzec.zza() to its zzafg base.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzeb extends zzafg implements zzagq {
    public zzeb(byte[] unused) {
        super(zzec.zza());
    }

    private zzeb() {
        super(null);
        throw null;
    }
}
