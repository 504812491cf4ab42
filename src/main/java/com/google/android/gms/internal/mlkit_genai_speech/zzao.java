/*
 * Accepts only 0 and 1; any other int, such as 2 or -1, gives false.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzao implements zzafs {
    static final zzafs zza = new zzao();

    private zzao() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1;
    }
}
