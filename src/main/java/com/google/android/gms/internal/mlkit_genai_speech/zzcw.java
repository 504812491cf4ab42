/*
 * Wraps a non-null zzci in a new zzcx; a null argument throws NullPointerException.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcw {
    public static final zzcx zza(zzci builder) {
        builder.getClass();
        return new zzcx(builder, null);
    }
}
