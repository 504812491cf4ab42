/*
 * Data class of seven scalar fields, six ints and one float, all at Java defaults until set. The
 * default instance is created once, passed to zzafm.zzD and served by zzc(). The dispatcher pairs
 * this type with builder zzakz, and zzalf names it by class in its own table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzala extends zzafm implements zzagq {
    private static final zzala DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private float zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        zzala instance = new zzala();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzala.class, instance);
    }

    private zzala() {
    }

    public static zzala zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 6 lands on i == 5 and returns the same default instance that zzc() gives;
        // request 4 returns a fresh zzala with every field at zero.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzala.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzakz((byte[]) null);
            }
            return new zzala();
        }
        Object[] objects = {"", "", "", "", "", "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
