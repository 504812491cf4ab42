/*
 * Builder for StringValueMessage; the public constructor ignores its byte[] and seeds from the
 * shared default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class StringValueMessageBuilder extends zzafg implements zzagq {
    public StringValueMessageBuilder(byte[] unused) {
        super(StringValueMessage.getDefaultInstance());
    }

    private StringValueMessageBuilder() {
        super(null);
        throw null;
    }
}
