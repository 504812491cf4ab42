/*
 * Data class with one int and three float fields, all zero until set, and zzalf holds a reference
 * of this type. A single default instance is passed to zzafm.zzD at class initialization, and
 * zzc() returns that instance. The dispatcher links the type to builder zzalg.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalh extends zzafm implements zzagq {
    private static final zzalh DEFAULT_INSTANCE;
    private int zzb;
    private float zzd;
    private float zze;
    private float zzf;

    static {
        zzalh instance = new zzalh();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalh.class, instance);
    }

    private zzalh() {
    }

    public static zzalh zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 3 gives i == 2 and builds zzE's table from the default instance; request 4
        // returns a brand-new zzalh.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalh.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzalg((byte[]) null);
            }
            return new zzalh();
        }
        Object[] objects = {"", "", "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
