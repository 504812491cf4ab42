/*
 * Record holding an int, an Object slot and two strings; zzb serves a table with zzaod.zza twice,
 * fresh instances, zzaoc builders and the default registered at load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaoe extends zzafm implements zzagq {
    private static final zzaoe zzh;
    private int zzb;
    /**
     * Declared as Object, so it can hold values of more than one type; zzd starts at 0 beside it.
     */
    private Object zze;
    private int zzd = 0;
    private String zzf = "";
    private String zzg = "";

    static {
        zzafm.zzD(zzaoe.class, zzh = new zzaoe());
    }

    private zzaoe() {
    }

    public static zzaoe zzc() {
        return zzh;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // No cached flag: methods 1 and 2 and codes beyond 7 return null.
        switch (method - 1) {
            case 1:
            default:
                return null;
            case 2:
                return zzafm.zzE(zzh, "", new Object[]{
                        "",
                        "",
                        "",
                        zzaod.zza,
                        zzaod.zza,
                        "",
                        ""
                });
            case 3:
                return new zzaoe();
            case 4:
                return new zzaoc(null);
            case 5:
                return zzh;
            case 6:
                return zzafm.zzB(zzaoe.class);
        }
    }
}
