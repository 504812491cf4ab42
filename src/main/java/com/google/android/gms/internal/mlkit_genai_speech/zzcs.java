/*
 * Builder for zzct, starting from the default instance that zzct.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcs extends
      zzafg
      implements zzagq {
    public zzcs(byte[] unused) {
      super(zzct.zza());
    }
  }
