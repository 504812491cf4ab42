/*
 * Keeps one shared default instance of a class with two int fields, registered with zzafm.zzD when
 * the class loads, and routes zzafm's numbered requests through zzb to field info, a new instance,
 * a zzapp builder, that default or zzafm.zzB's result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapr extends zzafm implements zzagq {
    private static final zzapr zze = new zzapr();
    private int zzb;
    private int zzd;

    static {
        zzafm.zzD(zzapr.class, zze);
    }

    private zzapr() {
    }

    public static zzapr zzc() {
        return zze;
    }

    // Dispatches on the message operation id.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        // Ids are one-based: method 3 gives op 2 and the field-info array, method 7 gives op 6,
        // and ids 1, 2 or anything past 7 return null.
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return zzafm.zzB(zzapr.class);
                    }
                    return zze;
                }
                return new zzapp(null);
            }
            return new zzapr();
        }
        Object[] objects = {"", "", zzapq.zza};
        return zzafm.zzE(zze, "", objects);
    }
}
