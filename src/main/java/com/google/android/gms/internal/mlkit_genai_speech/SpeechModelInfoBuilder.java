/*
 * Builder on zzafi seeded with SpeechModelInfo's default instance; its argument is unused.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechModelInfoBuilder extends zzafi implements zzagq {
    public SpeechModelInfoBuilder(byte[] unused) {
        super(SpeechModelInfo.getDefaultInstance());
    }
}
