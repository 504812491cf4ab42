/*
 * Defines a class with an int, a boolean, a float, another int and a zzafu list started from
 * zzafm.zzH(). Its shared default instance zzh is registered with zzafm.zzD at class load, and zzb
 * answers the numbered requests, creating zzaps builders on op 4.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapt extends zzafm implements zzagq {
    private static final zzapt zzh = new zzapt();
    private int zzb;
    private boolean zzd;
    private float zze;
    private int zzf;
    private zzafu zzg = zzafm.zzH();

    static {
        zzafm.zzD(zzapt.class, zzh);
    }

    private zzapt() {
    }

    public static zzapt zzc() {
        return zzh;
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
                        return zzafm.zzB(zzapt.class);
                    }
                    return zzh;
                }
                return new zzaps(null);
            }
            return new zzapt();
        }
        // The array holds only strings, so unlike zzapw no validator or class object is passed to
        // zzafm.zzE here.
        Object[] objects = {"", "", "", "", ""};
        return zzafm.zzE(zzh, "", objects);
    }
}
