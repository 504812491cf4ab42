/*
 * Data class mixing an int, two booleans, a float, a zzalr reference and three zzaft lists taken
 * from zzafm.zzJ(). The default instance is made and passed to zzafm.zzD when the class
 * initializes, and zzc() returns it. The dispatcher pairs this type with builder zzali.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalj extends zzafm implements zzagq {
    private static final zzalj DEFAULT_INSTANCE;
    private int zzb;
    private zzalr zzf;
    private boolean zzd;
    private int zzj;
    private boolean zze;
    private float zzk;
    private zzaft zzg = zzafm.zzJ();
    private zzaft zzh = zzafm.zzJ();
    private zzaft zzi = zzafm.zzJ();

    static {
        zzalj instance = new zzalj();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalj.class, instance);
    }

    private zzalj() {
    }

    public static zzalj zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Nine table entries go to zzE on request 3; request 5 gives a new zzali builder, and
        // request 6 gives the shared default.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalj.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzali((byte[]) null);
            }
            return new zzalj();
        }
        Object[] objects = {"", "", "", "", "", "", "", "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
