/*
 * Message class wrapping one repeated list whose field table names VadSettings, with a single
 * registered default instance exposed under two accessor names and a zzb dispatcher for empty
 * copies and RepeatedMessageListBuilder builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RepeatedMessageList extends zzafm implements zzagq {
    private static final RepeatedMessageList DEFAULT_INSTANCE;
    private zzafw items;

    private RepeatedMessageList() {
        // items is set from zzK before the static block stores this instance, so the default
        // carries an assigned list.
        this.items = zzK();
    }

    public static RepeatedMessageList getDefaultInstance() { return DEFAULT_INSTANCE; }
    /**
     * Returns the same object as getDefaultInstance; RepeatedMessageListBuilder seeds itself
     * through this name.
     */
    public static RepeatedMessageList getInstance() { return DEFAULT_INSTANCE; }

    static {
        RepeatedMessageList instance = new RepeatedMessageList();
        DEFAULT_INSTANCE = instance;
        zzD(RepeatedMessageList.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fields = { "", VadSettings.class };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new RepeatedMessageList();
            case 4:
                 return new RepeatedMessageListBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(RepeatedMessageList.class);
            default:
                 return null;
        }
    }
}
