/*
 * Builder for zzby, starting from the default instance that zzby.zzd returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzbv extends
      zzafg implements zzagq {
    public zzbv(byte[] unused) {
      super(zzby.zzd());
    }
  }
