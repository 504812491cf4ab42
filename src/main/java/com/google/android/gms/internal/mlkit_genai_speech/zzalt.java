/*
 * Singleton check that accepts only 0, 1 and 2 and rejects any other int; zzalu passes it into
 * zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzalt implements zzafs {
    static final zzafs zza = new zzalt();

    private zzalt() {
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafs
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
