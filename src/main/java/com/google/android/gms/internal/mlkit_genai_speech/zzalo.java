/*
 * Data class with three int fields. A single default instance is passed to zzafm.zzD at class
 * initialization and returned by zzc(), and the dispatcher ties the type to builder zzaln.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalo extends zzafm implements zzagq {
    private static final zzalo DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;

    static {
        zzalo instance = new zzalo();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalo.class, instance);
    }

    private zzalo() {
    }

    public static zzalo zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 4 becomes i == 3 and returns a fresh zzalo with all three ints at 0; request 6
        // returns the shared default.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalo.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzaln((byte[]) null);
            }
            return new zzalo();
        }
        Object[] objects = {"", "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
