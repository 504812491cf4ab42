/*
 * Builder for zzch, starting from the default instance that zzch.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcg extends
      zzafg implements zzagq {
    public zzcg(byte[] unused) {
      super(zzch.zza());
    }
  }
