/*
 * Public accessor that returns the shared AudioInputVerifier.VERIFIER instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioSourceVerifiers {
    public static zzafs getAudioSourceVerifier() {
        return AudioInputVerifier.VERIFIER;
    }
}
