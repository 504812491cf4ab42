/*
 * Builder seeded with PitchSettings' default instance; its argument is not read.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class PitchSettingsBuilder extends zzafg implements zzagq {
    public PitchSettingsBuilder(byte[] unused) {
        super(PitchSettings.getDefaultInstance());
    }
}
