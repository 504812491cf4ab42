/*
 * Number check that accepts an int only when zzbx.zzb maps it to a non-null value; zzby's schema
 * list uses it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzbw implements zzafs {
    static final zzafs zza = new zzbw();

    private zzbw() {
    }

    @Override
    public final boolean zza(int number) {
        zzbx value = zzbx.zzb(number);
        return value != null;
    }
  }
