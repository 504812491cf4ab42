/*
 * Message type that stores one of two value kinds in a single slot: zzd holds whichever of zzco or
 * zzcq was set last, and zzb records which one, 1 or 2, staying 0 until a setter runs. One shared
 * default instance is built and handed to zzafm.zzD when the class initializes. zzc and zzf both
 * return that instance, and zza casts its zzy() result to zzci. zzb(int, Object, Object) maps
 * numbered operations to results such as a new instance, a zzci or a field table.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

import java.util.Objects;

public final class zzcv extends zzafm implements zzagq {
    private static final zzcv zzf = new zzcv();
    private Object zzd;
    private int zzb = 0;
    /**
     * Value returned for index 1; it starts at 2 and the final branch of zzb sets it to 0 or 1.
     */
    private byte zze = 2;

    static {
        zzafm.zzD(zzcv.class, zzf);
    }

    private zzcv() {}

    public static zzci zza() {
        return (zzci) zzf.zzy();
    }

    public static zzcv zzc() {
        return zzf;
    }

    public static zzcv zzf() {
        return zzf;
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
                                // Reached for index 2 and any index outside 1 to 7: zzb(2, null,
                                // null) stores 0, which a later zzb(1, null, null) returns.
                                zze = input == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return zzafm.zzB(zzcv.class);
                        }
                        return zzf;
                    }
                    return new zzci(null);
                }
                return new zzcv();
            }
            Object[] objects = {"", "", zzco.class, zzcq.class, zzck.class, zzcm.class, zzcu.class};
            return zzafm.zzE(zzf,
                    "",
                    objects);
        }
        return zze;
    }

    /**
     * Both setters share zzd, so setting one kind discards the other, and zzb changes with it so
     * the tag names the stored type.
     */
    public final void zzd(zzco value) {
        Objects.requireNonNull(value);
        this.zzd = value;
        zzb = 1;
    }

    public final void zze(zzcq value) {
        Objects.requireNonNull(value);
        this.zzd = value;
        zzb = 2;
    }
}
