package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioSettingsBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private AudioSettingsBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public AudioSettingsBuilder(byte[] unused) {
        super(AudioSettings.getDefaultInstance());
    }
}
