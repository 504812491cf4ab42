/*
 * Holds an int and three strings, each starting as an empty string, plus a shared default instance
 * that the static block creates and hands to zzD, so zzc can return it as soon as the class loads.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajs extends zzafm implements zzagq {
    private static final zzajs zzg;
    private int zzb;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";

    private zzajs() {
    }

    public static zzajs zzc() {
        return zzg;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // The request code is shifted down by one. For example, i = 4 gives 3 and yields a fresh
        // empty zzajs, i = 3 yields zzE's result, and i = 5 yields a zzajr. Values outside 3 to 7
        // return null.
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzajs.class);
                    }
                    return zzg;
                }
                return new zzajr(null);
            }
            return new zzajs();
        }
        return zzE(zzg, "", new Object[]{"", "", "", ""});
    }

    static {
        zzajs instance = new zzajs();
        zzg = instance;
        zzD(zzajs.class, instance);
    }
}
