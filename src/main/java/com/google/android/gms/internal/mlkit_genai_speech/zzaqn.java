/*
 * Accepts 0, 1, 2 and 3 and rejects everything else, such as 4; zzaqo passes its zza to zzafm.zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzaqn implements zzafs {
    static final zzafs zza = new zzaqn();

    private zzaqn() {
    }

    // Accepts enum values 0 to 3.
    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
