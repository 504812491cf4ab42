/*
 * Holds an int and two strings that start empty. The static block makes the one default instance
 * and passes it to zzD before zzc can hand it out. zzb returns that default for code 6, a fresh
 * copy for 4, and a zzakc for 5.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakd extends zzafm implements zzagq {
    private static final zzakd zzf;
    private int zzb;
    private String zzd = "";
    private String zze = "";

    private zzakd() {
    }

    public static zzakd zzc() {
        return zzf;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // With methodId 2, the three empty strings go to zzE; unmatched codes give null.
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakd.class);
                    }
                    return zzf;
                }
                return new zzakc(null);
            }
            return new zzakd();
        }
        return zzE(zzf, "", new Object[]{"", "", ""});
    }

    static {
        zzakd instance = new zzakd();
        zzf = instance;
        zzD(zzakd.class, instance);
    }
}
