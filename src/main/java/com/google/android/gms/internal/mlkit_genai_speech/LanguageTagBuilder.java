/*
 * Builder seeded with LanguageTag's default instance; its byte[] parameter is unused.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class LanguageTagBuilder extends zzafg implements zzagq {
    public LanguageTagBuilder(byte[] unused) {
        super(LanguageTag.getDefaultInstance());
    }
}
