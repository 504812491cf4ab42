/*
 * Starts from zzdx's shared default instance; zza changes the held zzdx and returns this, so calls
 * can be chained.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdw extends zzafg implements zzagq {
    public zzdw(byte[] unused) {
        super(zzdx.zzd());
    }

    public final zzdw zza(boolean value) {
        // zzk() is called before the held message is written, not after.
        zzk();
        ((zzdx) zza).zzc(true);
        return this;
    }

    private zzdw() {
        super(null);
        throw null;
    }
}
