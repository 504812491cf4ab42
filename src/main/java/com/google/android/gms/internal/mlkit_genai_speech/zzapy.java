/*
 * Wraps a single zzafw list started from zzafm.zzK(), and names zzapw as a class literal in the
 * field array that zzb passes to zzafm.zzE. The default instance zzd is what zzapu builders start
 * from.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzapy extends zzafm implements zzagq {
    private static final zzapy zzd = new zzapy();
    /**
     * Starts from zzafm.zzK() rather than null, so a fresh or default instance already holds a
     * list object.
     */
    private zzafw zzb = zzafm.zzK();

    static {
        zzafm.zzD(zzapy.class, zzd);
    }

    private zzapy() {
    }

    public static zzapy zzc() {
        return zzd;
    }

    // Dispatches on the message operation id.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return zzafm.zzB(zzapy.class);
                    }
                    return zzd;
                }
                return new zzapu(null);
            }
            return new zzapy();
        }
        Object[] objects = {"", zzapw.class};
        return zzafm.zzE(zzd, "", objects);
    }
}
