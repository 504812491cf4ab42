/*
 * Holds an Object field of no fixed type and an int explicitly set to 0, with a default instance
 * that the static block registers through zzD. zzc returns that default, and zzb returns it for i
 * = 6, a new instance for i = 4 and a zzakm for i = 5.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakn extends zzafm implements zzagq {
    private static final zzakn zze;
    private Object zzd;
    private int zzb = 0;

    private zzakn() {
    }

    public static zzakn zzc() {
        return zze;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakn.class);
                    }
                    return zze;
                }
                return new zzakm(null);
            }
            return new zzakn();
        }
        // zzE receives two empty strings, one more than zzakn has plain fields besides the
        // default.
        return zzE(zze, "", new Object[]{"", ""});
    }

    static {
        zzakn instance = new zzakn();
        zze = instance;
        zzD(zzakn.class, instance);
    }
}
