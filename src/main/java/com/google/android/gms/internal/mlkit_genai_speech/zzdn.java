/*
 * Type that zzds's zzb creates for index 5; its constructor passes zzds.zzc() to zzafg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdn extends zzafg implements zzagq {
    public zzdn(byte[] unused) {
        super(zzds.zzc());
    }

    private zzdn() {
        super(null);
        throw null;
    }
}
