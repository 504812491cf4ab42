/*
 * Message with two strings, a zzaiz, presence bits and a cached initialization byte. zzb answers
 * runtime requests and records that byte, and zzce builds instances. The static block registers
 * the default instance that zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcf extends zzafm
      implements zzagq {
  private static final zzcf zzh;

  private int zzb;
  /**
   * The value 2 means nothing has been recorded yet. zzb's default case overwrites it with 0 when
   * arg0 is null and 1 otherwise, and case 0 returns it.
   */
  private byte zzg = 2;
  private String zze = "";
  private zzaiz zzd;
  private String zzf = "";

  private zzcf() {
  }

  // Runtime hooks by method - 1: 0 cached initialization state, 2 schema, 3 new message,
  // 4 new builder, 5 default instance, 6 parser; any other value records the initialization state.
  @Override
  public final Object zzb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return zzg;
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            ""
        };
        String info = "";
        return zzafm.zzE(zzh, info, objects);
      }
      case 3:
        return new zzcf();
      case 4:
        return new zzce(null);
      case 5:
        return zzh;
      case 6:
        return zzafm.zzB(zzcf.class);
      default:
        zzg = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
  }

  public static zzcf zza() {
    return zzh;
  }

  static {
    zzcf defaultInstance = new zzcf();
    zzh = defaultInstance;
    zzafm.zzD(zzcf.class, defaultInstance);
  }
}
