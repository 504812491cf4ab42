/*
 * Builder that starts from AudioFormat's default instance and ignores its byte[] argument.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioFormatBuilder extends zzafg implements zzagq {
    public AudioFormatBuilder(byte[] unused) {
        super(AudioFormat.getDefaultInstance());
    }
}
