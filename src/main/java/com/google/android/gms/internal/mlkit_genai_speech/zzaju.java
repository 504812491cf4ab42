/*
 * Holds an int, a long, and zzaks and zzajs references that start as null. A single default
 * instance is created during class initialization, registered through zzD, and returned by zzc.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaju extends zzafm implements zzagq {
    private static final zzaju zzg;
    private int zzb;
    private zzaks zzd;
    private zzajs zze;
    private long zzf;

    private zzaju() {
    }

    public static zzaju zzc() {
        return zzg;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // i = 6 maps to 5 and returns the shared default, while i = 7 maps to 6 and returns zzB's
        // result for this class. Unmatched codes give null.
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzaju.class);
                    }
                    return zzg;
                }
                return new zzajt(null);
            }
            return new zzaju();
        }
        return zzE(zzg, "", new Object[]{"", "", "", ""});
    }

    static {
        zzaju instance = new zzaju();
        zzg = instance;
        zzD(zzaju.class, instance);
    }
}
