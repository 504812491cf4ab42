/*
 * Message type with three ints, a string and a zzafw list, plus the int zzb. Its shared default
 * instance is passed to zzafm.zzD at class initialization and returned by zza. zzb maps index 3 to
 * a field table, 4 to a new zzdi, 5 to a new zzde, 6 to the default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdi extends zzafm implements zzagq {
    private static final zzdi zzi = new zzdi();
    private int zzb;
    private int zze;
    private int zzg;
    private int zzh;
    private String zzd = "";
    private zzafw zzf = zzafm.zzK();

    static {
        zzafm.zzD(zzdi.class, zzi);
    }

    private zzdi() {}

    public static zzdi zza() {
        return zzi;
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
                        return zzafm.zzB(zzdi.class);
                    }
                    return zzi;
                }
                return new zzde(null);
            }
            return new zzdi();
        }
        // The three predicates accept 0 to 3 (zzdf), 0 to 3 (zzdh) and 0 to 4 (zzdg).
        Object[] objects = {"", "", "", zzdf.zza, "", "", zzdh.zza, "", zzdg.zza};
        return zzafm.zzE(zzi,
                "",
                objects);
    }
}
