/*
 * Record with a zzaje, a float, a long, a string, a zzasa and two ints; zzb reads and sets a
 * cached byte flag, returns a table holding the checker zzany.zza, and creates instances and zzanx
 * builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanz extends zzafj implements zzagq {
    private static final zzanz zzm;
    private int zzd;
    private zzaje zze;
    private float zzf;
    private long zzg;
    private zzasa zzi;
    private int zzj;
    private int zzk;
    /**
     * Starts at 2 until zzb's default branch stores 1 for a non-null arg1 or 0 for null.
     */
    private byte zzl = 2;
    private String zzh = "";

    static {
        zzafm.zzD(zzanz.class, zzm = new zzanz());
    }

    private zzanz() {
    }

    public static zzanz zzc() {
        return zzm;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Method 1 (case 0) returns the flag; method 2 falls to default and writes it.
        switch (method - 1) {
            case 0:
                return this.zzl;
            case 2:
                return zzafm.zzE(zzm, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzany.zza,
                        ""
                });
            case 3:
                return new zzanz();
            case 4:
                return new zzanx(null);
            case 5:
                return zzm;
            case 6:
                return zzafm.zzB(zzanz.class);
            default:
                this.zzl = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
