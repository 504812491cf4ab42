/*
 * Defines a message with one list field, items_, from zzafm.zzK(), and one shared default
 * instance. It is one of the three classes ResultPayload2's table names; zzb serves instances,
 * ResultListBuilder objects, the default or a field table by code.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultList extends zzafm implements zzagq {
    private static final ResultList DEFAULT_INSTANCE;
    private zzafw items_ = zzafm.zzK();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        // Code 2 (i - 1 = 1) and unknown codes alike return null; only codes 3 through 7 produce
        // objects.
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                objArr = new Object[]{""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultList();
            case 4:
                return new ResultListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(ResultList.class);
            default:
                return null;
        }
    }

    static {
        ResultList resultList = new ResultList();
        DEFAULT_INSTANCE = resultList;
        zzD(ResultList.class, resultList);
    }

    private ResultList() {
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
