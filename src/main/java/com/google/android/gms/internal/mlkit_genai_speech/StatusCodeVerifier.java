/*
 * Provides one shared, stateless zzafs check accepting a closed set of int codes.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class StatusCodeVerifier implements zzafs {
    static final zzafs INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    // Accepts the values 0 through 4.
    @Override
    public final boolean zza(int number) {
        boolean defined = true;
        // E.g. 3 returns true here, while 5 or -1 reach the inner test and return false.
        if (!(number == 0 || number == 1 || number == 2 || number == 3)) {
            if (number != 4) {
                defined = false;
            }
        }
        return defined;
    }
}
