/*
 * Carries a tag string, a hasRegion flag and a bitField, and serves dispatch requests with a
 * schema, a new instance, a builder or the shared default. The default is registered with the base
 * class while the class loads.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class LanguageTag extends zzafm implements zzagq {
    private int bitField;
    /**
     * Initialized so a new instance starts with a non-null tag.
     */
    private String tag = "";
    private boolean hasRegion;

    private static final LanguageTag DEFAULT_INSTANCE;

    static {
        LanguageTag defaultInstance = new LanguageTag();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(LanguageTag.class, defaultInstance);
    }

    private LanguageTag() {}

    public static LanguageTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Method 3 maps to case 2 for the schema and method 7 to case 6. Methods 1 and 2 fall to
        // default and return null.
        switch (method - 1) {
            case 2:
                String message = "";

                Object[] objects = {"", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE, message, objects);
            case 3:
                return new LanguageTag();
            case 4:
                return new LanguageTagBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(LanguageTag.class);
            default:
                return null;
        }
    }
}
