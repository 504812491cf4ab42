package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionResultBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private RecognitionResultBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public RecognitionResultBuilder(byte[] unused) {
        super(RecognitionResult.getDefaultInstance());
    }
}
