/*
 * Holds a single int and one string that starts empty, plus a shared default built in the static
 * block and registered with zzD. zzb maps i - 1 to a result: 2 gives zzE's output, 3 a new
 * instance, 4 a zzakh, 5 the default, and 6 zzB's result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaki extends zzafm implements zzagq {
    private static final zzaki zze;
    private int zzb;
    private String zzd = "";

    private zzaki() {
    }

    public static zzaki zzc() {
        return zze;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzaki.class);
                    }
                    return zze;
                }
                return new zzakh(null);
            }
            return new zzaki();
        }
        // Only two empty strings go to zzE here, the smallest array among these classes.
        return zzE(zze, "", new Object[]{"", ""});
    }

    static {
        zzaki instance = new zzaki();
        zze = instance;
        zzD(zzaki.class, instance);
    }
}
