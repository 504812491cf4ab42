/*
 * Holds a client id string, empty by default, and answers op codes through zzb. The static block
 * builds DEFAULT_INSTANCE and passes it to zzafm.zzD, and ClientInfoBuilder starts from that
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ClientInfo extends zzafm implements zzagq {
    private static final ClientInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String clientId = "";

    static {
        ClientInfo info = new ClientInfo();
        DEFAULT_INSTANCE = info;
        zzafm.zzD(ClientInfo.class, info);
    }

    private ClientInfo() {
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int op, Object input, Object extra) {
        // Op 3 passes the default instance and a two-entry array to zzafm.zzE. Ops 4 to 7 return a
        // new message, a new builder, the default instance or zzafm.zzB's result.
        switch (op - 1) {
            case 2:
                Object[] args = {"", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(ClientInfo.class);
            default:
                return null;
        }
    }
}
