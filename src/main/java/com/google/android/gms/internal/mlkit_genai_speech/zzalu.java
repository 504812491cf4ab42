/*
 * Data class with two int fields whose table, built on request 3, includes zzalt's 0-to-2 check.
 * The default instance is passed to zzafm.zzD at class initialization, and zzc() returns it.
 * Builder zzals starts from that instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalu extends zzafm implements zzagq {
    private static final zzalu DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;

    static {
        zzalu instance = new zzalu();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalu.class, instance);
    }

    private zzalu() {
    }

    public static zzalu zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 6 reaches i == 5 and returns the default instance; request 5 returns a new
        // zzals; codes outside 3 to 7 give null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalu.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzals((byte[]) null);
            }
            return new zzalu();
        }
        Object[] objects = {"", "", zzalt.zza};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
