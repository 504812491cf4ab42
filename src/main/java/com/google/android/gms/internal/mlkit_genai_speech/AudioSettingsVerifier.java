/*
 * Accepts only the ids 0 to 3 inclusive; any other int, such as 4 or -1, makes zza return false.
 * Callers use the one instance in VERIFIER.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class AudioSettingsVerifier implements zzafs {
    static final zzafs VERIFIER = new AudioSettingsVerifier();

    private AudioSettingsVerifier() {
    }

    @Override
    public final boolean zza(int id) {
        switch (id) {
            case 0:
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }
}
