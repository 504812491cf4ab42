/*
 * Builder on zzafi seeded with ErrorInfo2's default instance; the argument goes unused.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ConfigBuilder2 extends zzafi implements zzagq {
    public ConfigBuilder2(byte[] unused) {
        super(ErrorInfo2.getDefaultInstance());
    }
}
