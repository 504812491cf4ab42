/*
 * Builder for BooleanFlagMessage; only the public constructor yields a builder, since the private
 * one throws right after calling super.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class BooleanFlagMessageBuilder extends zzafg implements zzagq {
    public BooleanFlagMessageBuilder(byte[] unused) {
        super(BooleanFlagMessage.getDefaultInstance());
    }

    private BooleanFlagMessageBuilder() {
        super(null);
        throw null;
    }
}
