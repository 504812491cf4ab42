/*
 * Defines a message with one repeated field, values_, from zzafm.zzI(), and one shared default
 * instance. ResultPayload2's table names this class; zzb serves new instances, ValueListBuilder
 * objects, the default or a field table by code.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ValueList extends zzafm implements zzagq {
    private static final ValueList DEFAULT_INSTANCE;
    private zzafv values_ = zzafm.zzI();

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
            // i = 4 lands here because codes are shifted by one, so each such call returns a
            // distinct new ValueList.
            case 3:
                return new ValueList();
            case 4:
                return new ValueListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(ValueList.class);
            default:
                return null;
        }
    }

    static {
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        zzD(ValueList.class, valueList);
    }

    private ValueList() {
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
