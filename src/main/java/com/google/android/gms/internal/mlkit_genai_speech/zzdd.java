/*
 * Message type holding a string, two zzafw lists and a zzaft, with a field table that names zzdm
 * as a class. Its shared default instance goes to zzafm.zzD at class initialization and is
 * returned by both zzd and zze, and zza and zzc expose the zze and zzg lists. zzb maps index 3 to
 * the field table, 4 to a new zzdd, 5 to a new zzdc, 6 to the default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

import java.util.List;

public final class zzdd extends zzafm implements zzagq {
    private static final zzdd zzh = new zzdd();
    private int zzb;
    private String zzd = "";
    private zzafw zze = zzafm.zzK();
    private zzaft zzf = zzafm.zzJ();
    private zzafw zzg = zzafm.zzK();

    static {
        zzafm.zzD(zzdd.class, zzh);
    }

    private zzdd() {}

    public static zzdd zzd() {
        return zzh;
    }

    public static zzdd zze() {
        return zzh;
    }

    /**
     * No copy is made: callers receive the same list object this message holds.
     */
    public final List zza() {
        return zze;
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            // Indexes 1 and 2 and out-of-range values all return null.
                            return null;
                        }
                        return zzafm.zzB(zzdd.class);
                    }
                    return zzh;
                }
                return new zzdc(null);
            }
            return new zzdd();
        }
        Object[] objects = {"", "", "", "", "", zzdm.class};
        return zzafm.zzE(zzh,
                "", objects);
    }

    public final List zzc() {
        return zzg;
    }
}
