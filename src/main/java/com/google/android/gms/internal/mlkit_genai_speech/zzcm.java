/*
 * Message with no fields of its own, so zzb passes a null object list to zzafm.zzE for its schema.
 * zzcl builds instances, and the static block registers the one default instance that zza returns.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcm extends
    zzafm
    implements zzagq {
  private static final zzcm zzb;

  /**
   * Private, so zzb case 3 and the static block are the only places that create instances.
   */
  private zzcm() {
  }

  // Runtime hooks by method - 1: 2 schema, 3 new message, 4 new builder, 5 default instance,
  // 6 parser.
  @Override
  public final Object zzb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 2: {
        String info = "";
        return zzafm.zzE(zzb, info, null);
      }
      case 3:
        return new zzcm();
      case 4:
        return new zzcl(null);
      case 5:
        return zzb;
      case 6:
        return zzafm.zzB(zzcm.class);
      default:
        return null;
    }
  }

  public static zzcm zza() {
    return zzb;
  }

  static {
    zzcm instance = new zzcm();
    zzb = instance;
    zzafm.zzD(zzcm.class, instance);
  }
}
