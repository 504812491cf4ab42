/*
 * Singleton check that SpeechOptions places in its schema entries. Its zza accepts 0, 1 or 2 and
 * returns false for anything else, such as 3.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

// A verifier for validating Mode enum values.
final class ModeVerifier implements zzafs {
    static final zzafs INSTANCE = new ModeVerifier();

    private ModeVerifier() {}

    @Override
    public final boolean zza(int value) {
        return value == 0
            ? true
            : value == 1 ? true : value == 2 ? true : false;
    }
}
