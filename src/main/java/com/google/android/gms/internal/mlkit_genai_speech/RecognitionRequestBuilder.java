package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionRequestBuilder extends zzafi implements zzagq {
    // Always throws; instances are made through the other constructor.
    private RecognitionRequestBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public RecognitionRequestBuilder(byte[] unused) {
        super(RecognitionRequest.getDefaultInstance());
    }
}
