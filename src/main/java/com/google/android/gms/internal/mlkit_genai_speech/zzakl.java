/*
 * Holds three ints, a boolean, a string that starts empty, and zzakk and zzaki references left
 * null. A default is created and registered in the static block. zzb returns a zzakg for i = 5 and
 * the default for i = 6.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakl extends zzafm implements zzagq {
    private static final zzakl zzk;
    private int zzb;
    private int zzg;
    private int zzh;
    private boolean zzj;
    private int zzi;
    private zzakk zzd;
    private String zzf = "";
    private zzaki zze;

    private zzakl() {
    }

    public static zzakl zzc() {
        return zzk;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakl.class);
                    }
                    return zzk;
                }
                return new zzakg(null);
            }
            return new zzakl();
        }
        // zzajo.zza sits sixth, zzajp.zza eighth and zzajq.zza tenth in this array; zzajq.zza is
        // the checker that accepts only the values 0 to 3.
        return zzE(zzk, "", new Object[]{"", "", "", "", "", zzajo.zza, "", zzajp.zza, "", zzajq.zza, ""});
    }

    static {
        zzakl instance = new zzakl();
        zzk = instance;
        zzD(zzakl.class, instance);
    }
}
