/*
 * Message with two long values and an int. zza returns zze and zzc returns zzf, so callers read
 * the longs through getters. zzb answers runtime requests, and zzbz builds instances. The static
 * block registers the single default instance that zzd and zze both return.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzca extends zzafm
      implements zzagq {
  private static final zzca zzg;
  private int zzb;
  /**
   * No code in this class writes either long, so on the default instance both getters return 0.
   */
  private long zze;
  private long zzf;
  private int zzd;

  private zzca() {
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
            "",
            ""
        };
        String info = "";
        return zzafm.zzE(zzg, info, objects);
      }
      case 3:
        return new zzca();
      case 4:
        return new zzbz(null);
      case 5:
        return zzg;
      case 6:
        return zzafm.zzB(zzca.class);
      default:
        return null;
    }
  }

  public static zzca zzd() {
    return zzg;
  }

  static {
    zzca defaultInstance = new zzca();
    zzg = defaultInstance;
    zzafm.zzD(zzca.class, defaultInstance);
  }

  public static zzca zze() {
    return zzg;
  }

  public final long zza() {
    return zze;
  }

  public final long zzc() {
    return zzf;
  }
}
