/*
 * Data class with four int fields whose default instance is created at class initialization,
 * passed to zzafm.zzD and returned by zzc(). The dispatcher links it to builder zzall and puts
 * zzajn.zza into the table that zzE receives.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalm extends zzafm implements zzagq {
    private static final zzalm DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzalm instance = new zzalm();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalm.class, instance);
    }

    private zzalm() {
    }

    public static zzalm zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 7 reaches i == 6 and returns zzB's result for zzalm; values such as 0 or 8 fall
        // through to null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalm.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzall((byte[]) null);
            }
            return new zzalm();
        }
        Object[] objects = {"", "", zzajn.zza, "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
