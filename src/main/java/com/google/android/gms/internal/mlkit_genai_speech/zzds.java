/*
 * Message type with three ints and zzb, whose field table holds the predicates zzdq.zza and
 * zzdo.zza. Those predicates accept a number when zzdr.zza or zzdp.zza gives non-zero, and zzd()
 * and zze() convert the stored ints through the same mappings. The shared default instance is
 * passed to zzafm.zzD at class initialization and returned by both zza and zzc.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzds extends zzafm implements zzagq {
    private static final zzds zzg = new zzds();
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzafm.zzD(zzds.class, zzg);
    }

    private zzds() {}

    public static zzds zza() {
        return zzg;
    }

    public static zzds zzc() {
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
                            return null;
                        }
                        return zzafm.zzB(zzds.class);
                    }
                    return zzg;
                }
                return new zzdn(null);
            }
            return new zzds();
        }
        Object[] objects = {"", "", zzdq.zza, "", zzdo.zza, ""};
        return zzafm.zzE(zzg,
                "", objects);
    }

    /**
     * A zero from zzdr.zza is replaced by 1, so the result is never 0; for example, on the default
     * instance, if zzdr.zza(0) gives 0, zzd() returns 1.
     */
    public final int zzd() {
        int value = zzdr.zza(zzd);
        return value == 0 ? 1 : value;
    }

    /**
     * Same rule through zzdp.zza: a zero mapping becomes 1 and any other value passes through.
     */
    public final int zze() {
        int value = zzdp.zza(zze);
        return value == 0 ? 1 : value;
    }
}
