/*
 * Data class with two int fields whose zzE table includes zzaly's 0-to-4 check; zzamc names this
 * class in its table. The default instance is passed to zzafm.zzD at class initialization, and
 * zzc() returns it. Builder zzalz starts from that instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzama extends zzafm implements zzagq {
    private static final zzama DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;

    static {
        zzama instance = new zzama();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzama.class, instance);
    }

    private zzama() {
    }

    public static zzama zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 5 becomes i == 4 and returns a new zzalz; unmatched codes return null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzama.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzalz((byte[]) null);
            }
            return new zzama();
        }
        Object[] objects = {"", "", zzaly.zza};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
