/*
 * Defines a class with a boolean and five ints and registers its default instance zzj at class
 * load. zzb serves field info that mixes three objects (zzao.zza, zzap.zza, zzan.zza) in among
 * strings, plus new instances, zzam builders and the default.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaq extends zzafm implements zzagq {
    private static final zzaq zzj = new zzaq();
    private int zzb;
    private boolean zzd;
    private int zze;
    private int zzh;
    private int zzi;
    /**
     * zzf and zzg start at 2 while zze, zzh and zzi keep the Java default 0, so a new or default
     * instance holds 2 in just these two fields.
     */
    private int zzf = 2;
    private int zzg = 2;

    static {
        zzafm.zzD(zzaq.class, zzj);
    }

    private zzaq() {
    }

    public static zzaq zza() {
        return zzj;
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
                        return zzafm.zzB(zzaq.class);
                    }
                    return zzj;
                }
                return new zzam(null);
            }
            return new zzaq();
        }
        Object[] objects = {"", "", "", zzao.zza, "", "", "", zzap.zza, "", zzan.zza};
        return zzafm.zzE(zzj, "", objects);
    }
}
