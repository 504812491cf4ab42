package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionParamsBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private RecognitionParamsBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public RecognitionParamsBuilder(byte[] unused) {
        super(RecognitionParams.getDefaultInstance());
    }
}
