/*
 * Accepts only 0 and 1; any other id, such as 2, returns false. RecognitionParams passes VERIFIER
 * to zzafm.zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class EnablementVerifier implements zzafs {
    static final zzafs VERIFIER = new EnablementVerifier();

    private EnablementVerifier() {
    }

    @Override
    public final boolean zza(int id) {
        switch (id) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }
}
