/*
 * Singleton check placed in ScoreSettings' schema. Its zza returns true for 0 to 4 and false
 * otherwise, so 5 is rejected.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

// A verifier for validating score type values.
final class StatusVerifier implements zzafs {
    static final zzafs INSTANCE = new StatusVerifier();

    private StatusVerifier() {}

    @Override
    public final boolean zza(int value) {
        return value == 0
            ? true
            : value == 1 ? true : value == 2 ? true : value == 3 ? true : value == 4 ? true : false;
    }
}
