/*
 * Message type holding a zzafw list zzd, a long zze, an int zzf and a nested zzdb zzg, with
 * zzcz.zza placed in its field table. Its shared default instance is passed to zzafm.zzD at class
 * initialization and returned by zze. zzb maps index 3 to the field table, 4 to a new zzdm, 5 to a
 * new zzdl, 6 to the default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdm extends zzafm implements zzagq {
    private static final zzdm zzh = new zzdm();
    private int zzb;
    private long zze;
    private int zzf;
    private zzdb zzg;
    private zzafw zzd = zzafm.zzK();

    static {
        zzafm.zzD(zzdm.class, zzh);
    }

    private zzdm() {}

    public static zzdm zze() {
        return zzh;
    }

    /**
     * Counts the entries in zzd; the default instance, whose list starts from zzafm.zzK(), reports
     * whatever size that list has.
     */
    public final int zza() {
        return zzd.size();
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
                        return zzafm.zzB(zzdm.class);
                    }
                    return zzh;
                }
                return new zzdl(null);
            }
            return new zzdm();
        }
        Object[] objects = {"", "", "", "", zzcz.zza, ""};
        return zzafm.zzE(zzh,
                "",
                objects);
    }

    public final String zzc(int index) {
        return (String) zzd.get(0);
    }

    /**
     * Returns the raw long, which is 0 until some other code writes zze.
     */
    public final long zzd() {
        return zze;
    }
}
