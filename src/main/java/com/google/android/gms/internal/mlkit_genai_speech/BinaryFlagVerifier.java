/*
 * Accepts only 0 and 1; zza(2) or zza(-1) returns false, and VERIFIER holds the single instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class BinaryFlagVerifier implements zzafs {
    static final zzafs VERIFIER = new BinaryFlagVerifier();

    private BinaryFlagVerifier() {
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 || value == 1;
    }
}
