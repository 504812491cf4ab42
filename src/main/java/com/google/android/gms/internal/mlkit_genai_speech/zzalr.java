/*
 * Data class of seven fields mixing ints, longs, a float and a boolean; zzalj holds a reference of
 * this type. Its default instance is made and passed to zzafm.zzD when the class initializes, and
 * zzc() returns it. Builder zzalq starts from that instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzalr extends zzafm implements zzagq {
    private static final zzalr DEFAULT_INSTANCE;
    private int zzb;
    private int zzg;
    private long zzi;
    private float zzf;
    private int zze;
    private long zzh;
    private boolean zzd;

    static {
        zzalr instance = new zzalr();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzalr.class, instance);
    }

    private zzalr() {
    }

    public static zzalr zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 5 lands on i == 4 and returns a new zzalq; request 3 passes the default instance
        // and a seven-entry table to zzE.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzalr.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzalq((byte[]) null);
            }
            return new zzalr();
        }
        Object[] objects = {"", "", "", "", "", "", ""};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
