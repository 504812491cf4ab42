/*
 * Type that zzdt's zzb creates for index 5; its constructor passes zzdt.zzk() to zzafi.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcy extends zzafi implements zzagq {
    public zzcy(byte[] unused) {
        super(zzdt.zzk());
    }

    private zzcy() {
        super(null);
        throw null;
    }
}
