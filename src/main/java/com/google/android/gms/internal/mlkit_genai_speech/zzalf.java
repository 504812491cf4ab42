/*
 * Data class holding a case number zzd, an untyped value zze and a zzalh reference zzf; its zzE
 * table lists zzala and zzald by class. The default instance is passed to zzafm.zzD at class
 * initialization and returned by zzc(). Builder zzale starts from it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalf extends zzafm implements zzagq {
    private static final zzalf DEFAULT_INSTANCE;
    private int zzb;
    /**
     * Starts at 0 while zze starts null, so a fresh instance and the default one both begin with
     * case 0 and no value.
     */
    private int zzd = 0;
    private Object zze;
    private zzalh zzf;

    static {
        zzalf instance = new zzalf();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalf.class, instance);
    }

    private zzalf() {
    }

    public static zzalf zzc() {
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
                            return zzafm.zzB(zzalf.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzale((byte[]) null);
            }
            return new zzalf();
        }
        Object[] objects = {"", "", "", zzala.class, zzald.class, ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
