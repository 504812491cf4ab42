/*
 * Defines a class with two booleans, two floats, a string, two zzagk fields started from
 * zzagk.zza() and a zzafw list started from zzafm.zzK(). Its default instance zzl is registered at
 * class load, and zzb describes its fields to zzafm.zzE with two entries built by zzagj.zza from
 * key and value kinds.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqc extends zzafm implements zzagq {
    private static final zzaqc zzl = new zzaqc();
    private int zzb;
    private boolean zzd;
    private float zzf;
    private boolean zzg;
    private float zzh;
    private zzagk zzi = zzagk.zza();
    private zzagk zzj = zzagk.zza();
    private String zze = "";
    private zzafw zzk = zzafm.zzK();

    static {
        zzafm.zzD(zzaqc.class, zzl);
    }

    private zzaqc() {
    }

    public static zzaqc zzc() {
        return zzl;
    }

    // Dispatches on the message operation id.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return zzafm.zzB(zzaqc.class);
                    }
                    return zzl;
                }
                return new zzaqb(null);
            }
            return new zzaqc();
        }
        Object[] objects = new Object[11];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        objects[6] = "";
        // One STRING key type serves both entries: slot 7 pairs it with FLOAT values defaulting to
        // 0.0F, and slot 9 pairs it with MESSAGE values defaulting to zzaoz.zzc().
        zzahx keyType = zzahx.STRING;
        objects[7] = zzagj.zza(keyType, "", zzahx.FLOAT, 0.0F);
        objects[8] = "";
        objects[9] = zzagj.zza(keyType, "", zzahx.MESSAGE, zzaoz.zzc());
        objects[10] = "";
        return zzafm.zzE(zzl, "", objects);
    }
}
