/*
 * Holds two ints, references to zzakl, zzaju and zzaka that start null, and two zzaek fields set
 * in the private constructor. Every instance, the static default included, is built through that
 * constructor. zzb dispatches on i - 1, and zzakp.zza is the only non-string entry passed to zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakq extends zzafm implements zzagq {
    private static final zzakq zzj;
    private int zzb;
    private zzakl zze;
    private zzaju zzg;
    private int zzd;
    private zzaka zzf;
    private zzaek zzh;
    private zzaek zzi;

    public static zzakq zzc() {
        return zzj;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakq.class);
                    }
                    return zzj;
                }
                return new zzako(null);
            }
            return new zzakq();
        }
        return zzE(zzj, "", new Object[]{"", "", zzakp.zza, "", "", "", "", ""});
    }

    private zzakq() {
        // Both zzaek fields start as the one shared zzaek.zza object, the same starting value
        // zzajy gives its own zzaek field.
        zzaek empty = zzaek.zza;
        this.zzh = empty;
        this.zzi = empty;
    }

    static {
        zzakq instance = new zzakq();
        zzj = instance;
        zzD(zzakq.class, instance);
    }
}
