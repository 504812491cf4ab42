/*
 * Builder for zzcq, starting from the default instance that zzcq.zzc returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcp extends
      zzafg implements zzagq {
    public zzcp(byte[] unused) {
      super(zzcq.zzc());
    }
  }
