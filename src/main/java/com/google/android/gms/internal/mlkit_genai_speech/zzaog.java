/*
 * Accepts only 0 through 3; zzaoj's table lists it after zzaoi.zza.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzaog implements zzafs {
    static final zzafs zza = new zzaog();

    private zzaog() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
