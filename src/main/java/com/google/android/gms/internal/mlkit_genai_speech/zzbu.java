/*
 * Builder for zzcb, starting from the default instance that zzcb.zzf returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzbu extends
      zzafg implements zzagq {
    public zzbu(byte[] unused) {
      super(zzcb.zzf());
    }
  }
