/*
 * Message with a case tag zzd, a value slot zze and an int zzf. zzc fills the slot with
 * Boolean.TRUE under case 1. zza hands out a zzcc builder from the default instance, and that
 * builder's setter calls zzc. zzb answers runtime requests.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcd extends zzafm
    implements zzagq {
  private static final zzcd zzg;

  private int zzb;
  /**
   * Case tag for zze: 0 while empty, and 1 once zzc stores the Boolean.
   */
  private int zzd = 0;
  private Object zze;
  private int zzf;

  private zzcd() {
  }

  public static zzcc zza() {
    return (zzcc) zzg.zzy();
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
        return new zzcd();
      case 4:
        return new zzcc(null);
      case 5:
        return zzg;
      case 6:
        return zzafm.zzB(zzcd.class);
      default:
        return null;
    }
  }

  public static zzcd zzd() {
    return zzg;
  }

  static {
    zzcd defaultInstance = new zzcd();
    zzg = defaultInstance;
    zzafm.zzD(zzcd.class, defaultInstance);
  }

  // The argument is ignored; the value is always set to true.
  public final void zzc(boolean value) {
    zzd = 1;
    zze = Boolean.TRUE;
  }
}
