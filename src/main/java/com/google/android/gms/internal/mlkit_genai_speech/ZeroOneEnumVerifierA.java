/*
 * Singleton check accepting exactly the integers 0 and 1; for example 2 or -1 returns false.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class ZeroOneEnumVerifierA implements zzafs {
    static final zzafs INSTANCE = new ZeroOneEnumVerifierA();

    private ZeroOneEnumVerifierA() {}

    @Override
    public final boolean zza(int value) {
        return value == 0 || value == 1;
    }
}
