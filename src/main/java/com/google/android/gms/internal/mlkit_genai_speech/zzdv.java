/*
 * Message type with a boolean zzd and an int zzb, whose shared default instance is passed to
 * zzafm.zzD at class initialization and returned by zza. zzb maps index 3 to a field table, 4 to a
 * new zzdv, 5 to a new zzdu, 6 to the default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdv extends zzafm implements zzagq {
    private static final zzdv zze = new zzdv();
    private int zzb;
    private boolean zzd;

    static {
        zzafm.zzD(zzdv.class, zze);
    }

    private zzdv() {}

    public static zzdv zza() {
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
                            // Indexes 1 and 2 and out-of-range values return null.
                            return null;
                        }
                        return zzafm.zzB(zzdv.class);
                    }
                    return zze;
                }
                return new zzdu(null);
            }
            return new zzdv();
        }
        Object[] objects = {"", ""};
        return zzafm.zzE(zze, "", objects);
    }
}
