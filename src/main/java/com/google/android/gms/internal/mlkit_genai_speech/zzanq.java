/*
 * Record of three strings, a float, three booleans and one zzasa; zzb returns its table, blank
 * instances, zzanp builders and the default built at class load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanq extends zzafm implements zzagq {
    private static final zzanq zzl;
    private int zzb;
    private float zzf;
    private boolean zzg;
    private zzasa zzh;
    private boolean zzi;
    private boolean zzk;
    private String zzd = "";
    private String zze = "";
    private String zzj = "";

    static {
        // Assigns and registers the default in one step during class initialisation, so zzc hands
        // out an instance already registered with zzafm.zzD.
        zzafm.zzD(zzanq.class, zzl = new zzanq());
    }

    private zzanq() {
    }

    public static zzanq zzc() {
        return zzl;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // No cached flag here: methods 1 and 2 and codes past 7 all return null.
        switch (method - 1) {
            case 1:
            default:
                return null;
            case 2:
                return zzafm.zzE(zzl, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new zzanq();
            case 4:
                return new zzanp(null);
            case 5:
                return zzl;
            case 6:
                return zzafm.zzB(zzanq.class);
        }
    }
}
