/*
 * Message nesting a zzai and a zzct, with presence bits in zzb. zzb answers runtime requests, zzcr
 * builds instances, and the static block registers the default instance that zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcu extends
      zzafm
      implements zzagq {
  private static final zzcu zzf;

  private int zzb;
  private zzai zzd;
  /**
   * No code in this class assigns zzd or zze, so on the default instance both stay null.
   */
  private zzct zze;

  private zzcu() {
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
            ""
        };
        String info = "";
        return zzafm.zzE(zzf, info, objects);
      }
      case 3:
        return new zzcu();
      case 4:
        return new zzcr(null);
      case 5:
        return zzf;
      case 6:
        return zzafm.zzB(zzcu.class);
      default:
        return null;
    }
  }

  public static zzcu zza() {
    return zzf;
  }

  static {
    zzcu defaultInstance = new zzcu();
    zzf = defaultInstance;
    zzafm.zzD(zzcu.class, defaultInstance);
  }
}
