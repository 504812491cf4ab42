/*
 * Stateless singleton zzafs whose zza accepts only 0 and 1, rejecting every other int.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class ZeroOneEnumVerifierB implements zzafs {
    static final zzafs INSTANCE = new ZeroOneEnumVerifierB();

    private ZeroOneEnumVerifierB() {}

    @Override
    public final boolean zza(int value) {
        return value == 0 || value == 1;
    }
}
