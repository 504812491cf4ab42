/*
 * Defines a class of three ints whose default instance zzf is registered at class load. zzb
 * answers zzafm's numbered requests with field info, a new instance, a zzaqk builder, the default
 * or zzafm.zzB's result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaql extends zzafm implements zzagq {
    private static final zzaql zzf = new zzaql();
    private int zzb;
    private int zzd;
    private int zze;

    static {
        zzafm.zzD(zzaql.class, zzf);
    }

    private zzaql() {
    }

    public static zzaql zzc() {
        return zzf;
    }

    // Dispatches on the message operation id.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return zzafm.zzB(zzaql.class);
                    }
                    return zzf;
                }
                return new zzaqk(null);
            }
            return new zzaql();
        }
        // zzapn.zza is the fourth entry, after three strings, and goes unchanged to zzafm.zzE.
        Object[] objects = {"", "", "", zzapn.zza};
        return zzafm.zzE(zzf, "", objects);
    }
}
