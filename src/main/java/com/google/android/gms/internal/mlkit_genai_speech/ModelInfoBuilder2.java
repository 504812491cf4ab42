/*
 * Builder for ModelInfo2, started from its shared default instance; the byte[] is ignored.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ModelInfoBuilder2 extends zzafg implements zzagq {
    public ModelInfoBuilder2(byte[] unused) {
        super(ModelInfo2.getDefaultInstance());
    }

    private ModelInfoBuilder2() {
        super(null);
        throw null;
    }
}
