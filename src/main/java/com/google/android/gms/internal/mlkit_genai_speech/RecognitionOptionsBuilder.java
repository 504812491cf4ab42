package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionOptionsBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private RecognitionOptionsBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public RecognitionOptionsBuilder(byte[] unused) {
        super(SpeechEngineConfig.getDefaultInstance());
    }
}
