/*
 * Builder for AudioConfig2 whose public constructor ignores its byte[] argument and starts from
 * the shared default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioConfigBuilder2 extends zzafg implements zzagq {
    public AudioConfigBuilder2(byte[] unused) {
        super(AudioConfig2.getDefaultInstance());
    }

    private AudioConfigBuilder2() {
        super(null);
        throw null;
    }
}
