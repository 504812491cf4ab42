/*
 * Accepts only ids 0 to 4 inclusive and rejects the rest, for example 5. SpeechEngineConfig passes
 * the single VERIFIER instance to zzafm.zzE at three positions.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class SpeechModeVerifier implements zzafs {
    static final zzafs VERIFIER = new SpeechModeVerifier();

    private SpeechModeVerifier() {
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
