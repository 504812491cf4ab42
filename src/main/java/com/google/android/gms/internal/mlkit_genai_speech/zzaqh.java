/*
 * Defines a class with three ints whose default instance zzf is registered at class load. zzb
 * returns field info, new instances, zzaqf builders or that default, and zzaqa holds one of these
 * in its zzy field.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqh extends zzafm implements zzagq {
    private static final zzaqh zzf = new zzaqh();
    private int zzb;
    private int zzd;
    private int zze;

    static {
        zzafm.zzD(zzaqh.class, zzf);
    }

    private zzaqh() {
    }

    public static zzaqh zzc() {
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
                        return zzafm.zzB(zzaqh.class);
                    }
                    return zzf;
                }
                return new zzaqf(null);
            }
            return new zzaqh();
        }
        // zzaqg.zza, which accepts 0 to 3, and zzaqz.zza sit among the strings and pass unchanged
        // to zzafm.zzE.
        Object[] objects = {"", "", zzaqg.zza, "", zzaqz.zza};
        return zzafm.zzE(zzf, "", objects);
    }
}
