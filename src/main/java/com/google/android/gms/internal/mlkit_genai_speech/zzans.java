/*
 * Record composing zzanq, zzapd, zzaqc and zzanu sub-records with an int and a list; zzb serves
 * its field table, fresh instances, zzanr builders and the registered default.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzans extends zzafm implements zzagq {
    private static final zzans zzj;
    private int zzb;
    private zzanq zzd;
    private zzapd zze;
    private zzaqc zzf;
    private zzanu zzg;
    private int zzh;
    /**
     * List field begins from the value zzafm.zzH() returns rather than null.
     */
    private zzafu zzi = zzafm.zzH();

    static {
        zzafm.zzD(zzans.class, zzj = new zzans());
    }

    private zzans() {
    }

    public static zzans zzc() {
        return zzj;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 1:
            default:
                return null;
            case 2:
                // The table names no class; its only non-string entry is zzaky.zza.
                return zzafm.zzE(zzj, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzaky.zza
                });
            case 3:
                return new zzans();
            case 4:
                return new zzanr(null);
            case 5:
                return zzj;
            case 6:
                return zzafm.zzB(zzans.class);
        }
    }
}
