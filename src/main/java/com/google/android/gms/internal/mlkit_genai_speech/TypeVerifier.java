/*
 * Singleton check used in VadSettings' schema. Its zza accepts 0, 1, 2 or 3 and rejects anything
 * else, such as 4.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

// A verifier for validating VadSettings mode values.
final class TypeVerifier implements zzafs {
    static final zzafs INSTANCE = new TypeVerifier();

    private TypeVerifier() {}

    @Override
    public final boolean zza(int value) {
        return value == 0
            ? true
            : value == 1 ? true : value == 2 ? true : value == 3 ? true : false;
    }
}
