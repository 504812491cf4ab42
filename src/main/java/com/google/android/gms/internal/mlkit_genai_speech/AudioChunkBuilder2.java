package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioChunkBuilder2 extends zzafg implements zzagq {
    public AudioChunkBuilder2(byte[] bArr) {
        super(AudioPayload.getDefaultInstance());
    }

    // Not meant to be called; always fails.
    private AudioChunkBuilder2() {
        super(null);
        throw null;
    }
}
