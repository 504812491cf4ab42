package com.google.android.gms.internal.mlkit_genai_speech;

public final class DefaultOptionsBuilder extends zzafi implements zzagq {
    // Always throws; instances are made through the other constructor.
    private DefaultOptionsBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public DefaultOptionsBuilder(byte[] unused) {
        super(DefaultOptions.getDefault());
    }
}
