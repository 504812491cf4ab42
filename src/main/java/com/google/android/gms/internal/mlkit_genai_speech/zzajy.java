/*
 * Holds an int, a string that starts empty, and a zzaek field that starts as the shared zzaek.zza
 * value. The static block builds and registers the default instance, which zzc returns and zzb
 * hands back for code 6.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajy extends zzafm implements zzagq {
    private static final zzajy zzf;
    private int zzb;
    private String zzd = "";
    private zzaek zze = zzaek.zza;

    private zzajy() {
    }

    public static zzajy zzc() {
        return zzf;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // Only i values 3 through 7 produce a result: zzE, a new instance, a zzajx, the default,
        // or zzB's result, in that order.
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzajy.class);
                    }
                    return zzf;
                }
                return new zzajx(null);
            }
            return new zzajy();
        }
        return zzE(zzf, "", new Object[]{"", "", ""});
    }

    static {
        zzajy instance = new zzajy();
        zzf = instance;
        zzD(zzajy.class, instance);
    }
}
