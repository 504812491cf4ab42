/*
 * Builder that starts from SessionConfig's default instance; the byte[] parameter is not used.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SessionConfigBuilder extends zzafg implements zzagq {
    public SessionConfigBuilder(byte[] unused) {
        super(SessionConfig.getDefaultInstance());
    }
}
