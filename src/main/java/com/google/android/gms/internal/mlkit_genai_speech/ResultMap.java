/*
 * Defines a message with one map field, results_, keyed by strings with ResultPayload2 values, and
 * one shared default instance. zzb routes every case through obj3 to a single return, with the
 * same outcomes as the other messages here.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResultMap extends zzafm implements zzagq {
    private static final ResultMap DEFAULT_INSTANCE;
    private zzagk results_ = zzagk.zza();

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object obj3;
        switch (i - 1) {
            case 1:
                obj3 = null;
                break;
            case 2:
                // Building this table calls ResultPayload2.getDefaultInstance(), which loads that
                // class first if needed, so the entry pairs STRING keys with MESSAGE values tied
                // to ResultPayload2's default.
                Object[] objArr = new Object[]{"", zzagj.zza(zzahx.STRING, "", zzahx.MESSAGE, ResultPayload2.getDefaultInstance())};
                obj3 = zzE(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                obj3 = new ResultMap();
                break;
            case 4:
                obj3 = new ResultMapBuilder(null);
                break;
            case 5:
                obj3 = DEFAULT_INSTANCE;
                break;
            case 6:
                obj3 = zzB(ResultMap.class);
                break;
            default:
                obj3 = null;
                break;
        }
        return obj3;
    }

    static {
        ResultMap resultMap = new ResultMap();
        DEFAULT_INSTANCE = resultMap;
        zzD(ResultMap.class, resultMap);
    }

    private ResultMap() {
    }

    public static ResultMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
