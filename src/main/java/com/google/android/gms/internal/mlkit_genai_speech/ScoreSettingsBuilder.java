/*
 * Builder seeded with ScoreSettings' default instance; the byte[] is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ScoreSettingsBuilder extends zzafg implements zzagq {
    public ScoreSettingsBuilder(byte[] unused) {
        super(ScoreSettings.getDefaultInstance());
    }
}
