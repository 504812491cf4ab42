/*
 * Message with presence bits and one enum number in zzd, whose schema list passes zzaqy.zza() to
 * zzafm.zzE. zzb answers runtime requests, zzcs builds instances, and the static block registers
 * the default instance that zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzct extends zzafm implements zzagq {
  private static final zzct zze;

  private int zzb;
  private int zzd;

  private zzct() {}

  // Runtime hooks by method - 1: 2 schema, 3 new message, 4 new builder, 5 default instance,
  // 6 parser.
  @Override
  public final Object zzb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 2:
        {
          // zzE receives the static zze, which the static block assigns when the class loads.
          Object[] objects = new Object[] {"", "", zzaqy.zza()};
          return zzafm.zzE(zze, "", objects);
        }
      case 3:
        {
          return new zzct();
        }
      case 4:
        {
          return new zzcs(null);
        }
      case 5:
        {
          return zze;
        }
      case 6:
        {
          return zzafm.zzB(zzct.class);
        }
      default:
        return null;
    }
  }

  public static zzct zza() {
    return zze;
  }

  static {
    zzct defaultInstance = new zzct();
    zze = defaultInstance;
    zzafm.zzD(zzct.class, defaultInstance);
  }
}
