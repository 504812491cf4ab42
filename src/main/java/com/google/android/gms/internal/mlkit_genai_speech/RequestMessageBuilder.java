/*
 * Builder seeded from AudioConfig3's default instance; its public constructor ignores the byte[]
 * it receives.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RequestMessageBuilder extends zzafg implements zzagq {
    public RequestMessageBuilder(byte[] unused) {
        super(AudioConfig3.getDefaultInstance());
    }

    private RequestMessageBuilder() {
        super(null);
        throw null;
    }
}
