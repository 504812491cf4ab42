/*
 * Defines a class extending zzafj with three ints, a boolean, a string and an init-state byte zzi.
 * Its default instance zzj is registered at class load and seeds zzaqm builders, and zzb answers
 * numbered requests while also storing and reporting zzi.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqo extends zzafj implements zzagq {
    private static final zzaqo zzj = new zzaqo();
    private int zzd;
    private int zze;
    private boolean zzf;
    private int zzg;
    /**
     * Starts at 2; op 0 returns it, and only the default branch of zzb changes it to 0 or 1.
     */
    private byte zzi = 2;
    private String zzh = "";

    static {
        zzafm.zzD(zzaqo.class, zzj);
    }

    private zzaqo() {
    }

    public static zzaqo zzc() {
        return zzj;
    }

    // Dispatches on the message operation id; op 0 reports and the default branch records initialization state.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                zzi = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return zzafm.zzB(zzaqo.class);
                        }
                        return zzj;
                    }
                    return new zzaqm(null);
                }
                return new zzaqo();
            }
            // zzaqp.zza accepts 0 to 2 and zzaqn.zza accepts 0 to 3; both sit between strings and
            // go unchanged to zzafm.zzE.
            Object[] objects = {"", "", zzaqp.zza, "", "", zzaqn.zza, ""};
            return zzafm.zzE(zzj, "", objects);
        }
        return zzi;
    }
}
