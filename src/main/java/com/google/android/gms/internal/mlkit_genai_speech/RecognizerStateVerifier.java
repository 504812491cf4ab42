/*
 * Accepts only ids 0, 1 and 2 and rejects all others, such as 3. SpeechEngineConfig passes the
 * single VERIFIER instance to zzafm.zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class RecognizerStateVerifier implements zzafs {
    static final zzafs VERIFIER = new RecognizerStateVerifier();

    private RecognizerStateVerifier() {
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
