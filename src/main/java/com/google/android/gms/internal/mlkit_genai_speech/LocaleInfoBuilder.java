/*
 * Builder that starts from LocaleInfo's default instance; the byte[] is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class LocaleInfoBuilder extends zzafg implements zzagq {
    public LocaleInfoBuilder(byte[] unused) {
        super(LocaleInfo.getDefaultInstance());
    }
}
