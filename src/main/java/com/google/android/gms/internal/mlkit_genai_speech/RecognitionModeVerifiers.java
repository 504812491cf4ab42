/*
 * Public accessor that returns the shared RecognitionModeVerifier.VERIFIER instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionModeVerifiers {
    public static zzafs getRecognitionModeVerifier() {
        return RecognitionModeVerifier.VERIFIER;
    }
}
