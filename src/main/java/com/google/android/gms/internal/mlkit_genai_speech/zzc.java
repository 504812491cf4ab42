/*
 * Builder seeded with the value that zzi.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzc extends
      zzafg implements zzagq {
    public zzc(byte[] unused) {
      super(zzi.zza());
    }
  }
