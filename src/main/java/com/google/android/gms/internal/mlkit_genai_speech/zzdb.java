/*
 * Message type with an int zzb, a boolean and a string, whose one shared default instance is
 * passed to zzafm.zzD when the class initializes and returned by zza. zzb maps index 3 to a field
 * table, 4 to a new zzdb, 5 to a new zzda, 6 to the default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdb extends zzafm implements zzagq {
    private static final zzdb zzf = new zzdb();
    private int zzb;
    private boolean zze;
    private String zzd = "";

    static {
        zzafm.zzD(zzdb.class, zzf);
    }

    private zzdb() {}

    public static zzdb zza() {
        return zzf;
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            // Indexes 1 and 2 also end here; unlike zzcv and zzdt, this type keeps
                            // no cached byte for them.
                            return null;
                        }
                        return zzafm.zzB(zzdb.class);
                    }
                    return zzf;
                }
                return new zzda(null);
            }
            return new zzdb();
        }
        Object[] objects = {"", "", ""};
        return zzafm.zzE(zzf, "", objects);
    }
}
