/*
 * Accepts a number only when zzdp.zza maps it to a non-zero value; zzds lists it in its field
 * table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzdo implements zzafs {
    static final zzafs zza = new zzdo();

    private zzdo() {}

    @Override
    public final boolean zza(int number) {
        return zzdp.zza(number) != 0;
    }
}
