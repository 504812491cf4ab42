/*
 * Builder seeded with AudioConfig's shared default instance; the byte[] argument is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioConfigBuilder extends zzafg implements zzagq {
    public AudioConfigBuilder(byte[] unused) {
        super(AudioConfig.getDefaultInstance());
    }
}
