/*
 * Holds two ints and a string that starts empty. The static block creates the default, registers
 * it through zzD, and zzc then returns it. zzb yields a new instance, a zzakr, that default, or
 * zzB's result for i values 4 to 7.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaks extends zzafm implements zzagq {
    private static final zzaks zzf;
    private int zzb;
    private int zzd;
    private String zze = "";

    private zzaks() {
    }

    public static zzaks zzc() {
        return zzf;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzaks.class);
                    }
                    return zzf;
                }
                return new zzakr(null);
            }
            return new zzaks();
        }
        // Three empty strings make up the array passed to zzE.
        return zzE(zzf, "", new Object[]{"", "", ""});
    }

    static {
        zzaks instance = new zzaks();
        zzf = instance;
        zzD(zzaks.class, instance);
    }
}
