/*
 * Defines a class holding two ints and two longs whose shared default instance zzg is registered
 * at class load. zzb returns its field info, new instances, zzapv builders or that default, and
 * zzapy names this class by class literal in its own field array.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapw extends zzafm implements zzagq {
    private static final zzapw zzg = new zzapw();
    private int zzb;
    private int zzd;
    private long zze;
    private long zzf;

    static {
        zzafm.zzD(zzapw.class, zzg);
    }

    private zzapw() {
    }

    public static zzapw zzc() {
        return zzg;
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
                        return zzafm.zzB(zzapw.class);
                    }
                    return zzg;
                }
                return new zzapv(null);
            }
            return new zzapw();
        }
        // zzapx.zza sits as the third entry among the strings and is handed unchanged to
        // zzafm.zzE.
        Object[] objects = {"", "", zzapx.zza, "", ""};
        return zzafm.zzE(zzg, "", objects);
    }
}
