/*
 * Data class holding a case number zzb and an untyped value zzd; its table lists zzama and zzalx
 * by class. Its default instance is passed to zzafm.zzD at class initialization. Both zze() and
 * zzf() return that same instance, and builder zzamb uses zzf().
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzamc extends zzafm implements zzagq {
    private static final zzamc DEFAULT_INSTANCE;
    private Object zzd;
    /**
     * Starts at 0, so zzc() is false on a new instance and on the default one until zzb becomes 2.
     */
    private int zzb = 0;

    static {
        zzamc instance = new zzamc();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzamc.class, instance);
    }

    private zzamc() {
    }

    public static zzamc zze() {
        return DEFAULT_INSTANCE;
    }

    public static zzamc zzf() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzamc.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzamb((byte[]) null);
            }
            return new zzamc();
        }
        Object[] objects = {"", "", zzama.class, zzalx.class};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }

    // True when the second oneof case is set.
    public final boolean zzc() {
        return this.zzb == 2;
    }
}
