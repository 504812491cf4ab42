/*
 * Message type with three booleans, an int zzh, a zzafu list zzg and an int mask zzb, with
 * zzaip.zza() and zzajb.zzb() in its field table. Its shared default instance is passed to
 * zzafm.zzD at class initialization and returned by zzd, and zza casts that instance's zzy()
 * result to zzdw. zzb maps index 3 to the field table, 4 to a new zzdx, 5 to a new zzdw, 6 to the
 * default instance and 7 to zzafm.zzB.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzdx extends zzafm implements zzagq {
    private static final zzdx zzi = new zzdx();
    private int zzb;
    private boolean zzd;
    private boolean zze;
    private boolean zzf;
    private int zzh;
    private zzafu zzg = zzafm.zzH();

    static {
        zzafm.zzD(zzdx.class, zzi);
    }

    private zzdx() {}

    public static zzdw zza() {
        return (zzdw) zzi.zzy();
    }

    public static zzdx zzd() {
        return zzi;
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        int op = method - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return zzafm.zzB(zzdx.class);
                    }
                    return zzi;
                }
                return new zzdw(null);
            }
            return new zzdx();
        }
        Object[] objects = {"", "", "", "", "", zzaip.zza(), "", zzajb.zzb()};
        return zzafm.zzE(zzi,
                "",
                objects);
    }

    public final void zzc(boolean value) {
        // Sets the lowest bit of zzb together with zzd; for example, a mask of 0 becomes 1 and a
        // mask of 6 becomes 7.
        zzb |= 1;
        zzd = true;
    }
}
