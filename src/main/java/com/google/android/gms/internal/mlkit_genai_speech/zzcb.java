/*
 * Message whose zzd slot holds either a zzby or a zzca, with zzb choosing which. zza and zzd read
 * the slot back and fall back to the matching default instance when the other case, or no case, is
 * set. zzb's schema list names both classes, and zzbu builds instances.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcb extends zzafm
      implements zzagq {
  private static final zzcb zze;

  /**
   * Case tag for zzd: 1 means zzby, 2 means zzca, and 0 means empty.
   */
  private int zzb = 0;
  private Object zzd;

  private zzcb() {
  }

  // Runtime hooks by method - 1: 2 schema, 3 new message, 4 new builder, 5 default instance,
  // 6 parser.
  @Override
  public final Object zzb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            zzby.class,
            zzca.class,
        };
        String info = "";
        return zzafm.zzE(zze, info, objects);
      }
      case 3:
        return new zzcb();
      case 4: {
        return new zzbu(null);
      }
      case 5:
        return zze;
      case 6:
        return zzafm.zzB(zzcb.class);
      default:
        return null;
    }
  }

  public static zzcb zze() {
    return zze;
  }

  static {
    zzcb defaultInstance = new zzcb();
    zze = defaultInstance;
    zzafm.zzD(zzcb.class, defaultInstance);
  }

  public static zzcb zzf() {
    return zze;
  }

  public final zzby zza() {
    // For example, with zzb at 2, zza skips the cast and returns zzby's default instead of the
    // zzca held in zzd.
    if (zzb == 1) {
      return (zzby) zzd;
    }
    return zzby.zzc();
  }

  public final boolean zzc() {
    return zzb == 2;
  }

  public final zzca zzd() {
    if (zzb == 2) {
      return (zzca) zzd;
    }
    return zzca.zzd();
  }
}
