/*
 * Builder for zzcu, starting from the default instance that zzcu.zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcr extends
      zzafg
      implements zzagq {
    public zzcr(byte[] unused) {
      super(zzcu.zza());
    }
}
