/*
 * Data class with two int fields whose default instance is built once, passed to zzafm.zzD and
 * returned by zzc(). The dispatcher ties it to builder zzalb and puts zzalc.zza into zzE's table;
 * zzalf names this class in its own table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzald extends zzafm implements zzagq {
    private static final zzald DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;

    static {
        zzald instance = new zzald();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzald.class, instance);
    }

    private zzald() {
    }

    public static zzald zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 5 becomes i == 4 and returns a new zzalb builder; any unmatched code returns
        // null instead of throwing.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzald.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzalb((byte[]) null);
            }
            return new zzald();
        }
        Object[] objects = {"", "", zzalc.zza};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
