/*
 * Data class with four int fields; its zzE table includes zzalv's 0-to-3 check, and zzamc lists
 * this class in its own table. A default instance is passed to zzafm.zzD at class initialization
 * and returned by zzc(). Builder zzalw starts from it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalx extends zzafm implements zzagq {
    private static final zzalx DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzalx instance = new zzalx();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalx.class, instance);
    }

    private zzalx() {
    }

    public static zzalx zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 4 gives i == 3 and returns a blank zzalx; request 7 asks zzB about this class.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalx.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzalw((byte[]) null);
            }
            return new zzalx();
        }
        Object[] objects = {"", "", zzalv.zza, "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
