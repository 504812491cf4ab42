/*
 * Builder for SpeechRecognitionOptions extending zzafi; the public constructor discards its byte[]
 * and starts from the shared default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SpeechRecognitionOptionsBuilder extends zzafi implements zzagq {
    public SpeechRecognitionOptionsBuilder(byte[] unused) {
        super(SpeechRecognitionOptions.getDefaultInstance());
    }

    private SpeechRecognitionOptionsBuilder() {
        super(null);
        throw null;
    }
}
