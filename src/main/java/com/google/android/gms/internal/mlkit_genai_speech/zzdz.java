/*
 * Accepts only 0 and 1, so zza(2) is false; zzea puts it in its field table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzdz implements zzafs {
    static final zzafs zza = new zzdz();

    private zzdz() {}

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1;
    }
}
