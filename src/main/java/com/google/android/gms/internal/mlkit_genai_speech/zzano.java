/*
 * Record with scalars, a list and one field described by zzagj; zzb serves the field table, new
 * instances, its zzann builder and the default registered at class load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzano extends zzafm implements zzagq {
    private static final zzano zzl;
    private int zzb;
    private boolean zzd;
    private int zze;
    private long zzg;
    private long zzh;
    private int zzi;
    private boolean zzk;
    private zzagk zzj = zzagk.zza();
    private zzafu zzf = zzafm.zzH();

    static {
        zzafm.zzD(zzano.class, zzl = new zzano());
    }

    private zzano() {
    }

    public static zzano zzc() {
        return zzl;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Method 2 lands in case 1 and returns null, as do method 1 and any code above 7, since
        // this class keeps no cached byte flag.
        switch (method - 1) {
            case 1:
            default:
                return null;
            case 2:
                // The table's one non-string entry pairs the UINT64 type and its default 0L with
                // the FLOAT type and its default 0.0F.
                return zzafm.zzE(zzl, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzagj.zza(zzahx.UINT64, 0L, zzahx.FLOAT, 0.0F),
                        ""
                });
            case 3:
                return new zzano();
            case 4:
                return new zzann(null);
            case 5:
                return zzl;
            case 6:
                return zzafm.zzB(zzano.class);
        }
    }
}
