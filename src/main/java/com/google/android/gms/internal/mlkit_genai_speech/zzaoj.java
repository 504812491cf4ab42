/*
 * Record of two lists and three ints with a cached byte flag; zzb returns a table naming
 * zzaol.class and the checkers zzaoi.zza, zzaog.zza and zzaof.zza in that order, and creates
 * instances and zzaoh builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaoj extends zzafj implements zzagq {
    private static final zzaoj zzk;
    private int zzd;
    private int zzf;
    private int zzh;
    private int zzi;
    /**
     * Stays 2 until zzb's default branch stores 0 for a null arg1 or 1 otherwise.
     */
    private byte zzj = 2;
    private zzafw zze = zzafm.zzK();
    private zzafw zzg = zzafm.zzK();

    static {
        zzafm.zzD(zzaoj.class, zzk = new zzaoj());
    }

    private zzaoj() {
    }

    public static zzaoj zzc() {
        return zzk;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Method 1 reads the flag; method 2 and codes outside 1 to 7 set it.
        switch (method - 1) {
            case 0:
                return this.zzj;
            case 2:
                return zzafm.zzE(zzk, "", new Object[]{
                        "",
                        "",
                        zzaol.class,
                        "",
                        zzaoi.zza,
                        "",
                        zzaog.zza,
                        "",
                        "",
                        zzaof.zza});
            case 3:
                return new zzaoj();
            case 4:
                return new zzaoh(null);
            case 5:
                return zzk;
            case 6:
                return zzafm.zzB(zzaoj.class);
            default:
                this.zzj = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
