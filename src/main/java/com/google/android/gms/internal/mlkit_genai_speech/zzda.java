/*
 * Type that zzdb's zzb creates for index 5; its constructor passes zzdb.zza() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzda extends zzafg implements zzagq {
    public zzda(byte[] unused) {
        super(zzdb.zza());
    }

    private zzda() {
        super(null);
        throw null;
    }
}
