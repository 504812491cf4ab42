/*
 * Builder for zzca, starting from the default instance that zzca.zze returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzbz extends
      zzafg implements zzagq {
    public zzbz(byte[] unused) {
      super(zzca.zze());
    }
  }
