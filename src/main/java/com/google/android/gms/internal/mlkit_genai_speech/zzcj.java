/*
 * Builder for zzck, starting from the default instance that zzck.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcj extends
    zzafg implements zzagq {
  public zzcj(byte[] unused) {
    super(zzck.zza());
  }
}
