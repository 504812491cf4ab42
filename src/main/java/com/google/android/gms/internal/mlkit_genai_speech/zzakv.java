/*
 * Holds two ints and a long, with a shared default created and registered with zzD during class
 * loading. zzc returns that default. zzb turns i into i - 1 and picks zzE's output, a new
 * instance, a zzaku, the default or zzB's result.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakv extends zzafm implements zzagq {
    private static final zzakv zzf;
    private int zzb;
    private long zze;
    private int zzd;

    private zzakv() {
    }

    public static zzakv zzc() {
        return zzf;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzakv.class);
                    }
                    return zzf;
                }
                return new zzaku(null);
            }
            return new zzakv();
        }
        // zzakw.zza appears third in the array, between the strings.
        return zzE(zzf, "", new Object[]{"", "", zzakw.zza, ""});
    }

    static {
        zzakv instance = new zzakv();
        zzf = instance;
        zzD(zzakv.class, instance);
    }
}
