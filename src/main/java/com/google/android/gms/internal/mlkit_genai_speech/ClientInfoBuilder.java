package com.google.android.gms.internal.mlkit_genai_speech;

public final class ClientInfoBuilder extends zzafg implements zzagq {
    // Always throws; instances are made through the other constructor.
    private ClientInfoBuilder() {
        super(null);
        throw null;
    }

    // The parameter only tells this constructor apart and is not used.
    public ClientInfoBuilder(byte[] unused) {
        super(ClientInfo.getDefaultInstance());
    }
}
