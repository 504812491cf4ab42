/*
 * Builder for zzcf, starting from the default instance that zzcf.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzce extends
      zzafg implements zzagq {
    public zzce(byte[] unused) {
      super(zzcf.zza());
    }
  }
