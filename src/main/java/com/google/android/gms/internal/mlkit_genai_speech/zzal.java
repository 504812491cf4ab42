/*
 * Data class whose one field, zzb, starts from zzafm.zzH(). The class passes its only default
 * instance to zzafm.zzD on initialization, and zza() returns it. The dispatcher links the type to
 * builder zzak and to the zzaj.zza object placed in zzE's table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzal extends zzafm implements zzagq {
    private static final zzal DEFAULT_INSTANCE;
    private zzafu zzb = zzafm.zzH();

    static {
        zzal instance = new zzal();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzal.class, instance);
    }

    private zzal() {
    }

    public static zzal zza() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 4 reaches i == 3 and builds a blank zzal; request 7 asks zzB about this class;
        // codes below 3 or above 7 give null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzal.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzak((byte[]) null);
            }
            return new zzal();
        }
        Object[] objects = {"", zzaj.zza};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
