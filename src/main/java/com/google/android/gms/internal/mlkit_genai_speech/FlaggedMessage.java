/*
 * Message class with an isFinal flag and a nested RecognitionParams, held as a single registered
 * default instance; zzb answers generic requests with its field table, new empty messages,
 * FlaggedMessageBuilder builders or the default. ResponseMessage names this class in its own field
 * table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class FlaggedMessage extends zzafm implements zzagq {
    private static final FlaggedMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean isFinal;
    private RecognitionParams metadata;

    private FlaggedMessage() {}

    public static FlaggedMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        FlaggedMessage instance = new FlaggedMessage();
        DEFAULT_INSTANCE = instance;
        zzD(FlaggedMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Any method number below 1 or above 7 falls to default and returns null.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                 Object[] fields = { 
                     "", 
                     "",
                     ""
                };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new FlaggedMessage();
            case 4:
                 return new FlaggedMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(FlaggedMessage.class);
            default:
                 return null;
        }
    }
}
