/*
 * Type that zzdm's zzb creates for index 5; its constructor passes zzdm.zze() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdl extends zzafg implements zzagq {
    public zzdl(byte[] unused) {
        super(zzdm.zze());
    }

    private zzdl() {
        super(null);
        throw null;
    }
}
