/*
 * Wraps one zzafw list, naming zzaob as a class literal in the field array, plus an init-state
 * byte zzd. The default instance zze is registered at class load and seeds zzaqd builders, and zzb
 * both answers numbered requests and keeps zzd.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqe extends zzafm implements zzagq {
    private static final zzaqe zze = new zzaqe();
    private byte zzd = 2;
    private zzafw zzb = zzafm.zzK();

    static {
        zzafm.zzD(zzaqe.class, zze);
    }

    private zzaqe() {
    }

    public static zzaqe zzc() {
        return zze;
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
                                // Any id other than 1 and 3 to 7 lands here: a null arg records 0,
                                // a non-null one records 1, replacing the starting 2 that op 0
                                // otherwise returns.
                                zzd = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return zzafm.zzB(zzaqe.class);
                        }
                        return zze;
                    }
                    return new zzaqd(null);
                }
                return new zzaqe();
            }
            Object[] objects = {"", zzaob.class};
            return zzafm.zzE(zze, "", objects);
        }
        return zzd;
    }
}
