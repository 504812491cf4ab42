package com.google.android.gms.internal.mlkit_genai_speech;

public final class ValueListBuilder extends zzafg implements zzagq {
    public ValueListBuilder(byte[] bArr) {
        super(ValueList.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ValueListBuilder() {
        super(null);
        throw null;
    }
}
