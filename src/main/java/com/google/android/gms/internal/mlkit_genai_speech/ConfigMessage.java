/*
 * Message class pairing the enableVad flag with the sampleRate integer, exposed through one
 * default instance set up in the static block and a zzb dispatcher that builds its field table,
 * fresh instances and ConfigMessageBuilder builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ConfigMessage extends zzafm implements zzagq {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enableVad;
    private int sampleRate;

    private ConfigMessage() {}

    public static ConfigMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        zzD(ConfigMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Shifting by one maps method 3 to the field-table case and method 5 to the builder;
        // methods 1 and 2 return null.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fields = { "", "", "" };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage();
            case 4:
                 return new ConfigMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(ConfigMessage.class);
            default:
                 return null;
        }
    }
}
