/*
 * Accepts a number only when zzdr.zza maps it to a non-zero value; zzds lists it in its field
 * table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzdq implements zzafs {
    static final zzafs zza = new zzdq();

    private zzdq() {}

    @Override
    public final boolean zza(int number) {
        return zzdr.zza(number) != 0;
    }
}
