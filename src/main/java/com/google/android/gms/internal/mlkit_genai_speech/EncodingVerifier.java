/*
 * Singleton check whose zza tests equality against each accepted value in turn. For example, 3 or
 * -1 fails every test and yields false.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

// A verifier accepting enum values 0 to 2.
final class EncodingVerifier implements zzafs {
    static final zzafs INSTANCE = new EncodingVerifier();

    private EncodingVerifier() {}

    @Override
    public final boolean zza(int value) {
        return value == 0
            ? true
            : value == 1 ? true : value == 2 ? true : false;
    }
}
