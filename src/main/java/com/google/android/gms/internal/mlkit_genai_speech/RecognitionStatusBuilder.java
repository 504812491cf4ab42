package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionStatusBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private RecognitionStatusBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public RecognitionStatusBuilder(byte[] unused) {
        super(RecognitionStatus.getDefaultInstance());
    }
}
