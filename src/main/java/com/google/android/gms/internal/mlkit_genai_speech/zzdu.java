/*
 * Type that zzdv's zzb creates for index 5; its constructor passes zzdv.zza() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdu extends zzafg implements zzagq {
    public zzdu(byte[] unused) {
        super(zzdv.zza());
    }

    private zzdu() {
        super(null);
        throw null;
    }
}
