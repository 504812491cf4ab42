/*
 * Message class with one boolean flag, kept as a single default instance registered through zzD at
 * class load and reached generically through zzb, which creates empty copies or
 * BooleanFlagMessageBuilder builders on request.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class BooleanFlagMessage extends zzafm implements zzagq {
    private static final BooleanFlagMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;

    private BooleanFlagMessage() {}

    public static BooleanFlagMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        BooleanFlagMessage instance = new BooleanFlagMessage();
        DEFAULT_INSTANCE = instance;
        // zzD is handed the very object just stored in DEFAULT_INSTANCE, and only after that
        // assignment, so the field is already set when zzD runs.
        zzD(BooleanFlagMessage.class, instance);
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
                return new BooleanFlagMessage();
            case 4:
                 return new BooleanFlagMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(BooleanFlagMessage.class);
            default:
                 return null;
        }
    }
}
