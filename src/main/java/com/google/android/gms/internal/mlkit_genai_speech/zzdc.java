/*
 * Type that zzdd's zzb creates for index 5; its constructor passes zzdd.zze() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdc extends zzafg implements zzagq {
    public zzdc(byte[] unused) {
        super(zzdd.zze());
    }

    private zzdc() {
        super(null);
        throw null;
    }
}
