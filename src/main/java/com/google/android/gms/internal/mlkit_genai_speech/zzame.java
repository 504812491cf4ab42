/*
 * Data class with an int, two floats and a long. The default instance is created and passed to
 * zzafm.zzD when the class initializes, returned by zzc(), and used as the starting point of
 * builder zzamd.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzame extends zzafm implements zzagq {
    private static final zzame DEFAULT_INSTANCE;
    private int zzb;
    private float zzd;
    private float zze;
    private long zzf;

    static {
        zzame instance = new zzame();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzame.class, instance);
    }

    private zzame() {
    }

    public static zzame zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 3 reaches i == 2 and hands the default instance with a four-entry table to zzE;
        // request 4 returns a new zzame.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzame.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzamd((byte[]) null);
            }
            return new zzame();
        }
        Object[] objects = {"", "", "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
