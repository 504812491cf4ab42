/*
 * Thin wrapper over a zzci: zzb and zzc reject null values and pass them to the wrapped object's
 * zza and zzb, and zza casts that object's zzs() result to zzcv, throwing if it is null.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

import unnamed.AccessMarker;

public final class zzcx {
    private final zzci zza;

    public zzcx(zzci builder, AccessMarker marker) {
        this.zza = builder;
    }

    public final zzcv zza() {
        zzafm message = zza.zzs();
        message.getClass();
        return (zzcv) message;
    }

    public final void zzb(zzco value) {
        value.getClass();
        zza.zza(value);
    }

    public final void zzc(zzcq value) {
        value.getClass();
        zza.zzb(value);
    }
}
