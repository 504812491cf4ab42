/*
 * Holds four ints and a long, a string that starts empty, references to zzakl, zzakn and zzaka
 * that start null, and a zzafw field set from zzK. The static default is registered with zzD and
 * returned by zzc. zzb hands out a zzakb when i is 5.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakf extends zzafm implements zzagq {
    private static final zzakf zzl;
    private int zzb;
    private zzakl zzf;
    private int zzd;
    private zzakn zze;
    private String zzi = "";
    private int zzk;
    private zzaka zzg;
    private long zzj;
    private zzafw zzh = zzK();

    private zzakf() {
    }

    public static zzakf zzc() {
        return zzl;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakf.class);
                    }
                    return zzl;
                }
                return new zzakb(null);
            }
            return new zzakf();
        }
        // Besides the strings, the array carries zzake.zza in third place, zzakd.class in ninth
        // and zzajo.zza in twelfth, the last slot.
        return zzE(zzl, "", new Object[]{"", "", zzake.zza, "", "", "", "", "", zzakd.class, "", "", zzajo.zza});
    }

    static {
        zzakf instance = new zzakf();
        zzl = instance;
        zzD(zzakf.class, instance);
    }
}
