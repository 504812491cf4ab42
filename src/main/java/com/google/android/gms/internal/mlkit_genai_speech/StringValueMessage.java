/*
 * Message class holding one String value, with a registered default instance and a zzb dispatcher;
 * OneofStringMessage names this class in its field table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class StringValueMessage extends zzafm implements zzagq {
    private static final StringValueMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String value;

    private StringValueMessage() {
         // value starts as a non-null String, so the default instance begins with a usable value
         // rather than null.
         this.value = "";
    }

    public static StringValueMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        StringValueMessage instance = new StringValueMessage();
        DEFAULT_INSTANCE = instance;
        zzD(StringValueMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Methods 1 and 2 return null here, unlike the OneofStringMessage dispatcher, which reads
        // and writes a cached byte for them.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fields = { "", "" 
                };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StringValueMessage();
            case 4:
                 return new StringValueMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(StringValueMessage.class);
            default:
                 return null;
        }
    }
}
