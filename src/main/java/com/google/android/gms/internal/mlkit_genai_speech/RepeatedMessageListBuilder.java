/*
 * Builder for RepeatedMessageList, seeded through getInstance, which returns the same default as
 * getDefaultInstance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RepeatedMessageListBuilder extends zzafg implements zzagq {
    public RepeatedMessageListBuilder(byte[] unused) {
        super(RepeatedMessageList.getInstance());
    }

    private RepeatedMessageListBuilder() {
        super(null);
        throw null;
    }
}
