/*
 * Keeps a payload typed as Object beside an int case marker that starts at 0, and answers dispatch
 * like the other messages here. Its schema is the one in this group that names RecognitionResult3,
 * and it names it twice.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class RecognitionEvent extends zzafm implements zzagq {
    /**
     * Typed as Object, so this field can hold values of differing types.
     */
    private Object payload;
    private int payloadCase_ = 0;

    private static final RecognitionEvent DEFAULT_INSTANCE;

    static {
        RecognitionEvent defaultInstance = new RecognitionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(RecognitionEvent.class, defaultInstance);
    }

    private RecognitionEvent() {}

    public static RecognitionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method - 1) {
            case 2:
                // Four entries, two of which are RecognitionResult3.class, tying this schema to
                // that message type.
                objects = new Object[]{"", "", RecognitionResult3.class, RecognitionResult3.class};
                return zzafm.zzE(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new RecognitionEvent();
            case 4:
                return new RecognitionEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(RecognitionEvent.class);
            default:
                return null;
        }
    }
}
