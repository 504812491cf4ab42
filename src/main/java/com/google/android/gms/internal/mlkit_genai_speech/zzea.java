/*
 * Message type with three ints, zzb, zzd, zze and zzf, whose field table holds the predicate
 * zzdz.zza, which accepts only 0 or 1. Its shared default instance is passed to zzafm.zzD at class
 * initialization and returned by zza. zzb maps index 3 to the field table, 4 to a new zzea, 5 to a
 * new zzdy, 6 to the default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzea extends zzafm implements zzagq {
    private static final zzea zzg = new zzea();
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzafm.zzD(zzea.class, zzg);
    }

    private zzea() {}

    public static zzea zza() {
        return zzg;
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            // Indexes 1 and 2 and out-of-range values return null.
                            return null;
                        }
                        return zzafm.zzB(zzea.class);
                    }
                    return zzg;
                }
                return new zzdy(null);
            }
            return new zzea();
        }
        Object[] objects = {"", "", "", "", zzdz.zza};
        return zzafm.zzE(zzg,
                "", objects);
    }
}
