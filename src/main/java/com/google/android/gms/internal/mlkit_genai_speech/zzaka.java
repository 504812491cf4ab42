/*
 * Holds an int, a long, and a zzagk field taken from zzagk.zza at construction. The static default
 * comes from the same private constructor, so it starts with that value as well. zzb dispatches on
 * i minus one exactly as the sibling classes do.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaka extends zzafm implements zzagq {
    private static final zzaka zzf;
    private zzagk zze = zzagk.zza();
    private int zzb;
    private long zzd;

    private zzaka() {
    }

    public static zzaka zzc() {
        return zzf;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int methodId = i - 1;
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId != 4) {
                    if (methodId != 5) {
                        return methodId != 6 ? null : zzB(zzaka.class);
                    }
                    return zzf;
                }
                return new zzajz(null);
            }
            return new zzaka();
        }
        // The array is filled slot by slot because its last slot, unlike the three strings, is an
        // object built by zzagj.zza.
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        zzahx stringType = zzahx.STRING;
        // zzahx.STRING is passed as both the first and third arguments, each followed by an empty
        // string.
        objArr[3] = zzagj.zza(stringType, "", stringType, "");
        return zzE(zzf, "", objArr);
    }

    static {
        zzaka instance = new zzaka();
        zzf = instance;
        zzD(zzaka.class, instance);
    }
}
