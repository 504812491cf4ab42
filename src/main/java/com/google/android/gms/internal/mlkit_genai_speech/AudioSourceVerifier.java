/*
 * Accepts only ids 0 to 4 inclusive and rejects everything else, for example 5 or -1.
 * SpeechEngineConfig passes the one instance in VERIFIER to zzafm.zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class AudioSourceVerifier implements zzafs {
    static final zzafs VERIFIER = new AudioSourceVerifier();

    private AudioSourceVerifier() {
    }

    @Override
    public final boolean zza(int id) {
        switch (id) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
