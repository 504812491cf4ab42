/*
 * Builder for zzco. Each setter calls zzk first, then hands the value to the matching zzco setter
 * on the held zza, and returns this so calls can chain.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcn extends
      zzafg
      implements zzagq {
    public zzcn(byte[] unused) {
      super(zzco.zzh());
    }

    public final zzcn zza(zzai value) {
      zzk();
      ((zzco) zza).zzc(value);
      return this;
    }

    /**
     * A null zzajb throws in zzco.zzd when it reads value.zza().
     */
    public final zzcn zzb(zzajb value) {
      zzk();
      ((zzco) zza).zzd(value);
      return this;
    }

    public final zzcn zzc(String value) {
      zzk();
      ((zzco) zza).zze(value);
      return this;
    }

    public final zzcn zzd(zzl value) {
      zzk();
      ((zzco) zza).zzf(value);
      return this;
    }

    public final zzcn zze(zzau value) {
      zzk();
      ((zzco) zza).zzg(value);
      return this;
    }
  }
