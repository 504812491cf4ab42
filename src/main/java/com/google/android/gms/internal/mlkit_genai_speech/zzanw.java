/*
 * Record of an int and two lists, initialised by zzafm.zzJ and zzafm.zzI; zzb serves a table with
 * no class or checker entries, plus instances, zzanv builders and the default.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanw extends zzafm implements zzagq {
    private static final zzanw zzg;
    private int zzb;
    private int zzd;
    private zzaft zze = zzafm.zzJ();
    private zzafv zzf = zzafm.zzI();

    static {
        zzafm.zzD(zzanw.class, zzg = new zzanw());
    }

    private zzanw() {
    }

    public static zzanw zzc() {
        return zzg;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Methods 1 and 2 and codes past 7 return null, since no cached flag is kept.
        switch (method - 1) {
            case 1:
            default:
                return null;
            case 2:
                return zzafm.zzE(zzg, "", new Object[]{
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new zzanw();
            case 4:
                return new zzanv(null);
            case 5:
                return zzg;
            case 6:
                return zzafm.zzB(zzanw.class);
        }
    }
}
