/*
 * Defines a message whose single payload slot is an untyped Object with an int case tag, and whose
 * field table names ResultList, ResultBatch2 and ValueList. ResultMap uses its default instance
 * for its map values.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultPayload2 extends zzafm implements zzagq {
    private static final ResultPayload2 DEFAULT_INSTANCE;
    private Object payload_;
    /**
     * 0 with payload_ null in every new instance, including the default built in the static block.
     */
    private int payloadCase_ = 0;

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ResultList.class, ResultBatch2.class, ValueList.class};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultPayload2();
            case 4:
                return new ResultPayloadBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(ResultPayload2.class);
            default:
                return null;
        }
    }

    static {
        ResultPayload2 resultPayload2 = new ResultPayload2();
        DEFAULT_INSTANCE = resultPayload2;
        zzD(ResultPayload2.class, resultPayload2);
    }

    /**
     * getDefaultInstance and defaultInstance both return the same DEFAULT_INSTANCE;
     * ResultPayloadBuilder2 uses the latter.
     */
    public static ResultPayload2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ResultPayload2() {
    }

    public static ResultPayload2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
