/*
 * Holds one record's fields and answers a single integer-coded dispatch method, zzb, through which
 * the zzafm helpers read its field table, create blank instances and builders, fetch the shared
 * default and track a cached byte flag. The static block builds the default instance once and
 * registers it with zzafm.zzD before zzc can hand it out. Its table links the nested types zzaob
 * and zzaql and the checkers zzaji.zza and zzapn.zza.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanm extends zzafj implements zzagq {
    private static final zzanm zzy;
    private int zzd;
    private float zzg;
    private float zzh;
    private float zzi;
    private zzaje zzj;
    private zzans zzk;
    private zzaqc zzl;
    private int zzm;
    private zzaqj zzn;
    private float zzo;
    private float zzp;
    private zzanc zzq;
    private int zzr;
    private zzalu zzt;
    private long zzu;
    private long zzv;
    private zzalp zzw;
    /**
     * Starts at 2; zzb's default branch overwrites it with 0 or 1, and method 1 reads it back.
     */
    private byte zzx = 2;
    private zzafw zze = zzafm.zzK();
    private zzafw zzf = zzafm.zzK();
    private zzafw zzs = zzafm.zzK();

    static {
        zzafm.zzD(zzanm.class, zzy = new zzanm());
    }

    private zzanm() {
    }

    public static zzanm zzc() {
        return zzy;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Subtracting one maps method 1 to case 0, so method 2 and any code outside 1 to 7 land in
        // default.
        switch (method - 1) {
            case 0:
                return this.zzx;
            case 2:
                return zzafm.zzE(zzy, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzaji.zza,
                        "",
                        "",
                        "",
                        "",
                        zzaob.class,
                        "",
                        "",
                        "",
                        "",
                        zzapn.zza,
                        "",
                        "",
                        "",
                        zzaql.class,
                        "",
                        ""
                });
            case 3:
                return new zzanm();
            case 4:
                return new zzanl(null);
            case 5:
                return zzy;
            case 6:
                return zzafm.zzB(zzanm.class);
            default:
                this.zzx = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
