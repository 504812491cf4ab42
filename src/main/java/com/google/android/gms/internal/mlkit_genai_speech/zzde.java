/*
 * Type that zzdi's zzb creates for index 5; its constructor passes zzdi.zza() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzde extends zzafg implements zzagq {
    public zzde(byte[] unused) {
        super(zzdi.zza());
    }

    private zzde() {
        super(null);
        throw null;
    }
}
