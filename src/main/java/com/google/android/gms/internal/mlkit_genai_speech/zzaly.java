/*
 * Singleton check accepting only the ints 0 through 4, so 4 passes and 5 fails; zzama passes it to
 * zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzaly implements zzafs {
    static final zzafs zza = new zzaly();

    private zzaly() {
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafs
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
    }
}
