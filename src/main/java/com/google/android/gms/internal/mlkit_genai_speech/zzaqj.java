/*
 * Defines a class of thirteen longs, a float and a zzafv list started from zzafm.zzI(), whose
 * default instance zzs is registered at class load. zzb answers numbered requests, building zzaqi
 * builders on op 4 and returning that default on op 5.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqj extends zzafm implements zzagq {
    private static final zzaqj zzs = new zzaqj();
    private int zzb;
    private long zzd;
    private long zze;
    private long zzf;
    private long zzg;
    private long zzh;
    private long zzi;
    private long zzj;
    private float zzk;
    private long zzm;
    private long zzn;
    private long zzo;
    private long zzp;
    private long zzq;
    private long zzr;
    private zzafv zzl = zzafm.zzI();

    static {
        zzafm.zzD(zzaqj.class, zzs);
    }

    private zzaqj() {
    }

    public static zzaqj zzc() {
        return zzs;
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
                        return zzafm.zzB(zzaqj.class);
                    }
                    return zzs;
                }
                return new zzaqi(null);
            }
            return new zzaqj();
        }
        // Sixteen entries, all plain strings, so zzafm.zzE gets no validator or class object for
        // this class.
        Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", ""};
        return zzafm.zzE(zzs, "", objects);
    }
}
