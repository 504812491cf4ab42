/*
 * Message with no fields of its own, so zzb passes a null object list to zzafm.zzE for its schema.
 * zzcp builds instances. The static block registers the one default instance, and both zza and zzc
 * return it.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzcq extends
      zzafm
      implements zzagq {
  private static final zzcq zzb;

  /**
   * Private, so zzb case 3 and the static block are the only places that create instances.
   */
  private zzcq() {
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
        return new zzcq();
      case 4:
        return new zzcp(null);
      case 5:
        return zzb;
      case 6:
        return zzafm.zzB(zzcq.class);
      default:
        return null;
    }
  }

  public static zzcq zza() {
    return zzb;
  }

  static {
    zzcq defaultInstance = new zzcq();
    zzb = defaultInstance;
    zzafm.zzD(zzcq.class, defaultInstance);
  }

  public static zzcq zzc() {
    return zzb;
  }
}
