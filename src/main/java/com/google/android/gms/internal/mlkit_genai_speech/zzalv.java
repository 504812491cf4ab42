/*
 * Singleton check accepting only the ints 0 through 3, so 3 passes while 4 or -1 fail; zzalx
 * passes it to zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzalv implements zzafs {
    static final zzafs zza = new zzalv();

    private zzalv() {
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafs
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
