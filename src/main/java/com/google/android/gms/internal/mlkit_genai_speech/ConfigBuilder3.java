package com.google.android.gms.internal.mlkit_genai_speech;

public final class ConfigBuilder3 extends zzafg implements zzagq {
    public ConfigBuilder3(byte[] bArr) {
        super(Config.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private ConfigBuilder3() {
        super(null);
        throw null;
    }
}
