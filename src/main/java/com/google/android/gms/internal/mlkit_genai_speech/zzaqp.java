/*
 * Accepts only 0, 1 and 2, so 3 gives false; zzaqo passes its zza to zzafm.zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzaqp implements zzafs {
    static final zzafs zza = new zzaqp();

    private zzaqp() {
    }

    // Accepts enum values 0 to 2.
    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
