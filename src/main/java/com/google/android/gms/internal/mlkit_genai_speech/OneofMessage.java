/*
 * Message class whose content is a single payload object tagged by payloadCase, with one
 * registered default instance and a zzb dispatcher producing empty copies and OneofMessageBuilder
 * builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class OneofMessage extends zzafm implements zzagq {
    private static final OneofMessage DEFAULT_INSTANCE;
    private int payloadCase;
    private Object payload;

    private OneofMessage() {
        // A new message starts with payloadCase 0 while payload is still null, so 0 is the case
        // value paired with an absent payload.
        this.payloadCase = 0;
    }

    public static OneofMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        OneofMessage instance = new OneofMessage();
        DEFAULT_INSTANCE = instance;
        zzD(OneofMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                 Object[] fields = { "",
                     ""
                };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new OneofMessage();
            case 4:
                 return new OneofMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(OneofMessage.class);
            default:
                 return null;
        }
    }
}
