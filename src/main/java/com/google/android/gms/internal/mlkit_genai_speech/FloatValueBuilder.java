/*
 * Builder for FloatValueMessage, seeded from its shared default instance; the byte[] argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class FloatValueBuilder extends zzafg implements zzagq {
    public FloatValueBuilder(byte[] unused) {
        super(FloatValueMessage.getDefaultInstance());
    }

    private FloatValueBuilder() {
        super(null);
        throw null;
    }
}
