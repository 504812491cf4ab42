/*
 * Builder for ConfigMessage; the public constructor ignores its byte[] and seeds from the shared
 * default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ConfigMessageBuilder extends zzafg implements zzagq {
    public ConfigMessageBuilder(byte[] unused) {
        super(ConfigMessage.getDefaultInstance());
    }

    private ConfigMessageBuilder() {
        super(null);
        throw null;
    }
}
