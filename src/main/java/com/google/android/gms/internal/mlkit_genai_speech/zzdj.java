/*
 * Type that zzdk's zzb creates for index 5; its constructor passes zzdk.zzd() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdj extends zzafg implements zzagq {
    public zzdj(byte[] unused) {
        super(zzdk.zzd());
    }

    private zzdj() {
        super(null);
        throw null;
    }
}
