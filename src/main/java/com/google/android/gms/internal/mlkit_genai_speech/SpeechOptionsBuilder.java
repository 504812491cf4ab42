/*
 * Builder seeded with SpeechOptions' default instance; the byte[] is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechOptionsBuilder extends zzafg implements zzagq {
    public SpeechOptionsBuilder(byte[] unused) {
        super(SpeechOptions.getDefaultInstance());
    }
}
