/*
 * Builder for zzcv. zza stores a zzco and zzb stores a zzcq through zzcv's setters; each first
 * calls zzk and then returns this for chaining.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzci extends
      zzafg implements zzagq {
    public zzci(byte[] unused) {
      super(zzcv.zzf());
    }

    public final zzci zza(zzco value) {
      zzk();
      ((zzcv) zza).zzd(value);
      return this;
    }

    public final zzci zzb(zzcq value) {
      zzk();
      ((zzcv) zza).zze(value);
      return this;
    }
  }
