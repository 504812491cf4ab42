/*
 * Builder that starts from VadSettings' default instance and ignores its byte[] argument.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class VadSettingsBuilder extends zzafg implements zzagq {
    public VadSettingsBuilder(byte[] unused) {
        super(VadSettings.getDefaultInstance());
    }
}
