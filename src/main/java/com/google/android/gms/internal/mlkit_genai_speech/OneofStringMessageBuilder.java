/*
 * Builder for OneofStringMessage, extending zzafi to match the message's zzafj base; it starts
 * from the shared default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class OneofStringMessageBuilder extends zzafi implements zzagq {
    public OneofStringMessageBuilder(byte[] unused) {
        super(OneofStringMessage.getDefaultInstance());
    }

    private OneofStringMessageBuilder() {
        super(null);
        throw null;
    }
}
