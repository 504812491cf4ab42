/*
 * Builder for ResponseMessage; the public constructor ignores its byte[] and starts from the
 * default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResponseMessageBuilder extends zzafi implements zzagq {
    public ResponseMessageBuilder(byte[] unused) {
        super(ResponseMessage.getDefaultInstance());
    }

    private ResponseMessageBuilder() {
        super(null);
        throw null;
    }
}
