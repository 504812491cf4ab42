/*
 * Record of an int, a string and a cached byte flag; zzb's table has no class or checker entries.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaol extends zzafj implements zzagq {
    private static final zzaol zzg;
    private int zzd;
    /**
     * Method 1 returns this; method 2 sets it to 1 when arg1 is non-null and 0 when null.
     */
    private byte zzf = 2;
    private String zze = "";

    static {
        // Registers the default with zzafm.zzD during class initialisation, before zzc can return
        // it.
        zzafm.zzD(zzaol.class, zzg = new zzaol());
    }

    private zzaol() {
    }

    public static zzaol zzc() {
        return zzg;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return this.zzf;
            case 2:
                return zzafm.zzE(zzg, "", new Object[]{
                        "",
                        ""
                });
            case 3:
                return new zzaol();
            case 4:
                return new zzaok(null);
            case 5:
                return zzg;
            case 6:
                return zzafm.zzB(zzaol.class);
            default:
                this.zzf = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
