/*
 * Message type whose slot zze holds one value chosen by the tag zzd: a zzds for 1, a zzdk for 2, a
 * zzdd for 3, an Integer for 5 and a zzaqa for 6. Each accessor checks the tag before casting and
 * otherwise returns the matching default instance, or 0 for the Integer case. The shared default
 * instance is passed to zzafm.zzD at class initialization and returned by zzj and zzk. Index 1 of
 * zzb returns the cached byte zzf, and index 5 creates a zzcy.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdt extends zzafj implements zzagq {
    private static final zzdt zzg = new zzdt();
    /**
     * Its runtime type must agree with zzd, or the casts in the accessors throw
     * ClassCastException.
     */
    private Object zze;
    /**
     * Starts at 0, which matches none of the accessors.
     */
    private int zzd = 0;
    private byte zzf = 2;

    static {
        zzafm.zzD(zzdt.class, zzg);
    }

    private zzdt() {}

    public static zzdt zzj() {
        return zzg;
    }

    public static zzdt zzk() {
        return zzg;
    }

    public final zzds zza() {
        // With zzd == 2 this returns zzds.zza() rather than the zzdk held in zze.
        if (zzd == 1) {
            return (zzds) zze;
        }
        return zzds.zza();
    }

    // Dispatches the generated-message operations by their one-based index.
    @Override
    public final Object zzb(int method, Object input, Object extra) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                // Index 2 and out-of-range indexes set zzf to 0 for null input and
                                // 1 otherwise.
                                zzf = input == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return zzafm.zzB(zzdt.class);
                        }
                        return zzg;
                    }
                    return new zzcy(null);
                }
                return new zzdt();
            }
            Object[] objects = {"", "", zzds.class, zzdk.class, zzdd.class, zzdi.class, zzaqa.class};
            return zzafm.zzE(zzg,
                    "",
                    objects);
        }
        return zzf;
    }

    public final boolean zzc() {
        return zzd == 2;
    }

    public final zzdk zzd() {
        if (zzd == 2) {
            return (zzdk) zze;
        }
        return zzdk.zzc();
    }

    public final boolean zze() {
        return zzd == 3;
    }

    public final zzdd zzf() {
        if (zzd == 3) {
            return (zzdd) zze;
        }
        return zzdd.zzd();
    }

    public final boolean zzg() {
        return zzd == 5;
    }

    public final int zzh() {
        if (zzd == 5) {
            // Any other tag yields 0, so a result of 0 does not show whether an Integer is stored.
            return (Integer) zze;
        }
        return 0;
    }

    public final zzaqa zzi() {
        if (zzd == 6) {
            return (zzaqa) zze;
        }
        return zzaqa.zze();
    }
}
