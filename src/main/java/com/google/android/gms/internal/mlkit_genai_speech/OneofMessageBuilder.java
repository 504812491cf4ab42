/*
 * Builder for OneofMessage; the public constructor ignores its byte[] and seeds from the default
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class OneofMessageBuilder extends zzafg implements zzagq {
    public OneofMessageBuilder(byte[] unused) {
        super(OneofMessage.getDefaultInstance());
    }

    private OneofMessageBuilder() {
        super(null);
        throw null;
    }
}
