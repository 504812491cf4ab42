/*
 * Builder for zzcm, starting from the default instance that zzcm.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcl extends
    zzafg implements zzagq {
  public zzcl(byte[] unused) {
    super(zzcm.zza());
  }
}
