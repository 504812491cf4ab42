/*
 * Singleton check used in SpeechModelInfo's schema. Its zza accepts 0 through 3 and returns false
 * for any other value, for example 4 or -1.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

// A verifier for validating model type values.
final class SourceVerifier implements zzafs {
    static final zzafs INSTANCE = new SourceVerifier();

    private SourceVerifier() {}

    @Override
    public final boolean zza(int value) {
        return value == 0
            ? true
            : value == 1 ? true : value == 2 ? true : value == 3 ? true : false;
    }
}
