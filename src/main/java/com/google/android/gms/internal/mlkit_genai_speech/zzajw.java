/*
 * Holds three zzafw fields, each assigned zzK's result in the private constructor. The default
 * instance and every fresh instance from zzb both pass through that constructor, so they all start
 * the same way. zzc returns the default that the static block registers with zzD.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajw extends zzafm implements zzagq {
    private static final zzajw zzf;
    private zzafw zzb;
    private zzafw zzd;
    private zzafw zze;

    public static zzajw zzc() {
        return zzf;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzajw.class);
                    }
                    return zzf;
                }
                return new zzajv(null);
            }
            return new zzajw();
        }
        // Unlike the plain-string arrays elsewhere, this one places zzakf.class second,
        // zzajy.class fourth and zzakq.class sixth, each after a string.
        return zzE(zzf, "", new Object[]{"", zzakf.class, "", zzajy.class, "", zzakq.class});
    }

    private zzajw() {
        this.zzb = zzafm.zzK();
        this.zzd = zzafm.zzK();
        this.zze = zzafm.zzK();
    }

    static {
        zzajw instance = new zzajw();
        zzf = instance;
        zzafm.zzD(zzajw.class, instance);
    }
}
