package com.google.android.gms.internal.mlkit_genai_speech;

public final class DefaultOptionsExtensionBuilder extends zzafi implements zzagq {
    // Always throws; instances are made through the other constructor.
    private DefaultOptionsExtensionBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public DefaultOptionsExtensionBuilder(byte[] unused) {
        super(DefaultOptionsExtension.getDefault());
    }
}
