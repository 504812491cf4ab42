/*
 * Holds an int and three strings, each starting empty. One default instance is made and registered
 * with zzD while the class loads, and zzc returns it. zzb's dispatch on i - 1 matches the other
 * classes, with zzakj as the wrapper produced for code 4.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakk extends zzafm implements zzagq {
    private static final zzakk zzg;
    private String zzd = "";
    private int zzb;
    private String zze = "";
    private String zzf = "";

    private zzakk() {
    }

    public static zzakk zzc() {
        return zzg;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // For example, i = 5 gives 4 and returns a new zzakj.
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakk.class);
                    }
                    return zzg;
                }
                return new zzakj(null);
            }
            return new zzakk();
        }
        return zzE(zzg, "", new Object[]{"", "", "", ""});
    }

    static {
        zzakk instance = new zzakk();
        zzg = instance;
        zzD(zzakk.class, instance);
    }
}
