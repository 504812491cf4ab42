/*
 * Message type with three string fields and an int zzb, where zza reads the second string, zze.
 * One shared default instance is passed to zzafm.zzD when the class initializes, and zzc and zzd
 * both return it. zzb maps index 3 to a field table, 4 to a new zzdk, 5 to a new zzdj, 6 to the
 * default instance and 7 to zzafm.zzB; other indexes give null.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdk extends zzafm implements zzagq {
    private static final zzdk zzg = new zzdk();
    private int zzb;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";

    static {
        zzafm.zzD(zzdk.class, zzg);
    }

    private zzdk() {}

    public static zzdk zzc() {
        return zzg;
    }

    public static zzdk zzd() {
        return zzg;
    }

    /**
     * Returns "" on the default instance, since zze starts empty.
     */
    public final String zza() {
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
                            return null;
                        }
                        return zzafm.zzB(zzdk.class);
                    }
                    return zzg;
                }
                return new zzdj(null);
            }
            return new zzdk();
        }
        Object[] objects = {"", "", "", ""};
        return zzafm.zzE(zzg,
                "", objects);
    }
}
