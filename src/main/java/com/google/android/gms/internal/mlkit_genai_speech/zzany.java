/*
 * Accepts only the integers 0 to 3, so zza(4) and zza(-1) return false; zzanz's table uses it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzany implements zzafs {
    static final zzafs zza = new zzany();

    private zzany() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
