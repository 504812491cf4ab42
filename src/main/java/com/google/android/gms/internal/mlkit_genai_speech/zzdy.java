/*
 * Type that zzea's zzb creates for index 5; its constructor passes zzea.zza() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdy extends zzafg implements zzagq {
    public zzdy(byte[] unused) {
        super(zzea.zza());
    }

    private zzdy() {
        super(null);
        throw null;
    }
}
