/*
 * Accepts only 0 to 3, rejecting for example 4; zzdi puts this predicate in its field table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzdf implements zzafs {
    static final zzafs zza = new zzdf();

    private zzdf() {}

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
