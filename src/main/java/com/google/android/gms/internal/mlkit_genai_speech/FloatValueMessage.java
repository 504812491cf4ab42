/*
 * Message class carrying a single float named confidence, created once as DEFAULT_INSTANCE in the
 * static block and registered with zzD. Its zzb dispatcher returns the field table for method 3, a
 * new empty message for 4, a FloatValueBuilder for 5, the default for 6 and the zzB result for 7,
 * and null otherwise.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class FloatValueMessage extends zzafm implements zzagq {
    private static final FloatValueMessage DEFAULT_INSTANCE;
    private int bitField0;
    private float confidence;

    private FloatValueMessage() {}

    public static FloatValueMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        FloatValueMessage instance = new FloatValueMessage();
        DEFAULT_INSTANCE = instance;
        zzD(FloatValueMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fields = { "", "" };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new FloatValueMessage();
            case 4:
                 return new FloatValueBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(FloatValueMessage.class);
            default:
                 return null;
        }
    }
}
