/*
 * Record with a list and four sub-record fields; zzb hands zzafm its table, new instances, zzant
 * builders and the default registered at class load.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanu extends zzafm implements zzagq {
    private static final zzanu zzi;
    private int zzb;
    private zzamh zze;
    private zzaon zzf;
    private zzamp zzg;
    private zzapt zzh;
    /**
     * List starts from zzafm.zzK(), the same initialiser zzanm and zzaob use for their list
     * fields.
     */
    private zzafw zzd = zzafm.zzK();

    static {
        zzafm.zzD(zzanu.class, zzi = new zzanu());
    }

    private zzanu() {
    }

    public static zzanu zzc() {
        return zzi;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 1:
            default:
                return null;
            case 2:
                // zzaox.class is the only class in the table; zzamh, zzaon, zzamp and zzapt, the
                // declared field types, are not listed.
                return zzafm.zzE(zzi, "", new Object[]{
                        "",
                        "",
                        zzaox.class,
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new zzanu();
            case 4:
                return new zzant(null);
            case 5:
                return zzi;
            case 6:
                return zzafm.zzB(zzanu.class);
        }
    }
}
