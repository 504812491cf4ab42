/*
 * Accepts only the ids 0, 1 and 2 and rejects all others, such as 3 or -1; callers share the
 * single instance in VERIFIER.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class AudioSessionStateVerifier implements zzafs {
    static final zzafs VERIFIER = new AudioSessionStateVerifier();

    private AudioSessionStateVerifier() {
    }

    @Override
    public final boolean zza(int id) {
        switch (id) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
