/*
 * Message holding one enum number in zzd. zzb answers runtime requests and passes zzbw.zza as the
 * number check in its schema list, and zzbv builds instances. The static block creates the default
 * instance that both zzc and zzd return.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzby extends zzafm
      implements zzagq {
  private static final zzby zze;

  private int zzb;
  private int zzd;

  private zzby() {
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
            zzbw.zza
        };
        String info = "";
        return zzafm.zzE(zze, info, objects);
      }
      case 3:
        return new zzby();
      case 4:
        return new zzbv(null);
      case 5:
        return zze;
      case 6:
        return zzafm.zzB(zzby.class);
      default:
        return null;
    }
  }

  public static zzby zzc() {
    return zze;
  }

  public final zzbx zza() {
    // Numbers that zzbx.zzb cannot map yield null, so zza reports them as END_REASON_UNKNOWN
    // instead of returning null.
    zzbx result = zzbx.zzb(zzd);
    return result == null ? zzbx.END_REASON_UNKNOWN : result;
  }

  static {
    zzby defaultInstance = new zzby();
    zze = defaultInstance;
    zzafm.zzD(zzby.class, defaultInstance);
  }

  public static zzby zzd() {
    return zze;
  }
}
