/*
 * Groups an AudioFormat, a ConfigMessage, a SessionAudioConfig and a list of tags with a bitField.
 * Its schema names ModelInfo2. Dispatch returns that schema, a new instance, a builder or the
 * default registered when the class loads.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class SessionConfig extends zzafm implements zzagq {
    private int bitField;
    private AudioFormat audioFormat;
    private ConfigMessage modelInfo;
    private SessionAudioConfig audioConfig;
    /**
     * The list starts from zzafm.zzK() so it is non-null in a new instance, while the three nested
     * message fields start as null.
     */
    private zzafw tags = zzafm.zzK();

    private static final SessionConfig DEFAULT_INSTANCE;

    static {
        SessionConfig defaultInstance = new SessionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(SessionConfig.class, defaultInstance);
    }

    private SessionConfig() {}

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method - 1) {
            case 2:
                // Six entries, one of which is ModelInfo2.class.
                objects = new Object[]{"", "", ModelInfo2.class, "", "", ""};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SessionConfig();
            case 4:
                return new SessionConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(SessionConfig.class);
            default:
                return null;
        }
    }
}
