/*
 * Defines a message holding one repeated field, entries_, started from zzafm.zzJ(), and one shared
 * default instance. ResultPayload2 names this class in its field table, and zzb maps operation
 * codes to instances, a ResultBatchBuilder2, the default or a table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultBatch2 extends zzafm implements zzagq {
    private static final ResultBatch2 DEFAULT_INSTANCE;
    private zzaft entries_ = zzafm.zzJ();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                objArr = new Object[]{""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultBatch2();
            case 4:
                return new ResultBatchBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(ResultBatch2.class);
            default:
                return null;
        }
    }

    static {
        // The instance is published to DEFAULT_INSTANCE before zzD gets it, so the builder
        // constructor can read it.
        ResultBatch2 resultBatch2 = new ResultBatch2();
        DEFAULT_INSTANCE = resultBatch2;
        zzD(ResultBatch2.class, resultBatch2);
    }

    private ResultBatch2() {
    }

    public static ResultBatch2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
