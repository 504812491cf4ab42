/*
 * Builder for FlaggedMessage; the public constructor discards its byte[] and starts from the
 * shared default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class FlaggedMessageBuilder extends zzafg implements zzagq {
    public FlaggedMessageBuilder(byte[] unused) {
        super(FlaggedMessage.getDefaultInstance());
    }

    private FlaggedMessageBuilder() {
        super(null);
        throw null;
    }
}
