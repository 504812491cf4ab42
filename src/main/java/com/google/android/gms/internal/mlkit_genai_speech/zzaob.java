/*
 * Record with two lists, a long, a zzana, a boolean, an int and a float; its zzb keeps a cached
 * byte flag and returns a table linking zzapn.zza and zzaql.class, the same two entries zzanm's
 * table carries.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaob extends zzafj implements zzagq {
    private static final zzaob zzm;
    private int zzd;
    private long zzf;
    private zzana zzg;
    private boolean zzh;
    private int zzi;
    private float zzk;
    /**
     * Stays 2 until the default branch of zzb records 0 for a null arg1 or 1 otherwise; method 1
     * returns it.
     */
    private byte zzl = 2;
    private zzafw zze = zzafm.zzK();
    private zzafw zzj = zzafm.zzK();

    static {
        zzafm.zzD(zzaob.class, zzm = new zzaob());
    }

    private zzaob() {
    }

    public static zzaob zzc() {
        return zzm;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Method 2 and any code outside 1 to 7 reach the default branch.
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
                        zzapn.zza,
                        "",
                        "",
                        zzaql.class
                });
            case 3:
                return new zzaob();
            case 4:
                return new zzaoa(null);
            case 5:
                return zzm;
            case 6:
                return zzafm.zzB(zzaob.class);
            default:
                this.zzl = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
