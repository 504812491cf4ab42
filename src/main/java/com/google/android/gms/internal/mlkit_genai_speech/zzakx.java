/*
 * Data class with one list field, zzb, that starts as whatever zzafm.zzK() returns. Its single
 * default instance is built at class initialization, passed with the class to zzafm.zzD, and
 * returned by zzc(). The dispatcher zzb answers numbered requests, tying this type to builder
 * zzakt and to zzakv.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakx extends zzafm implements zzagq {
    private static final zzakx DEFAULT_INSTANCE;
    private zzafw zzb = zzafm.zzK();

    static {
        zzakx instance = new zzakx();
        DEFAULT_INSTANCE = instance;
        zzafm.zzD(zzakx.class, instance);
    }

    private zzakx() {
    }

    public static zzakx zzc() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_genai_speech.zzafm
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Codes shift down by one: request 5 reaches i == 4 and yields a new zzakt builder,
        // request 3 goes to zzE, and unmatched codes return null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            return zzafm.zzB(zzakx.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new zzakt((byte[]) null);
            }
            return new zzakx();
        }
        Object[] objects = {"", zzakv.class};
        return zzafm.zzE(DEFAULT_INSTANCE, "", objects);
    }
}
