package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioSessionBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private AudioSessionBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public AudioSessionBuilder(byte[] unused) {
        super(AudioSession.getDefaultInstance());
    }
}
