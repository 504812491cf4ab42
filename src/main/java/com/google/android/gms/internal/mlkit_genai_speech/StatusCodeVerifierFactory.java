/*
 * Hands out the one shared StatusCodeVerifier; every call returns the same object.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class StatusCodeVerifierFactory {
    public static zzafs getVerifier() {
        return StatusCodeVerifier.INSTANCE;
    }
}
