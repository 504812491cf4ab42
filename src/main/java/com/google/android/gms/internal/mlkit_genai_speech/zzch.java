/*
 * Message with two strings, presence bits and a zzafw collection. zzb answers runtime requests,
 * zzcg builds instances, and the static block registers the default instance that zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzch extends zzafm
      implements zzagq {
  private static final zzch zzg;
  private int zzb;
  private String zzd = "";
  private String zze = "";
  /**
   * Set from zzafm.zzK on every construction, including the default instance's.
   */
  private zzafw zzf = zzafm.zzK();

  private zzch() {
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
            "",
        };
        String info = "";
        return zzafm.zzE(zzg, info, objects);
      }
      case 3:
        return new zzch();
      case 4:
        return new zzcg(null);
      case 5:
        return zzg;
      case 6:
        return zzafm.zzB(zzch.class);
      default:
        return null;
    }
  }

  public static zzch zza() {
    return zzg;
  }

  static {
    zzch defaultInstance = new zzch();
    zzg = defaultInstance;
    zzafm.zzD(zzch.class, defaultInstance);
  }
}
