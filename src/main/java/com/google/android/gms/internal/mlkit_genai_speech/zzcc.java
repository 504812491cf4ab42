package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcc extends zzafg
    implements zzagq {
  public zzcc(byte[] unused) {
    super(zzcd.zzd());
  }

  // The argument is ignored; the flag is always set to true.
  public final zzcc zza(boolean value) {
    zzk();
    ((zzcd) zza).zzc(true);
    return this;
  }
}
