/*
 * Message with a zzai, two ints read from enums, two strings, a zzau, a boolean and a zzafw
 * collection, with presence tracked in zzb. zzcn forwards to the setters zzc through zzg, each of
 * which stores one value and sets one bit. zzb answers runtime requests, lists zzajb.zzb() and
 * zzl.zzb() in its schema, and keeps a cached initialization byte.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzco extends
      zzafm
      implements zzagq {
  private static final zzco zzm;

  /**
   * Presence bits: 0x1 for zzd, 0x2 for zze, 0x4 for zzf, 0x8 for zzh, and 0x10 for zzi.
   */
  private int zzb;
  /**
   * Stays 2 until zzb's default case records 0 for a null arg0, or 1 otherwise.
   */
  private byte zzl_2 = 2;
  private zzai zzd;
  private int zze;
  private String zzf = "";
  private int zzh;
  private zzafw zzg = zzafm.zzK();
  private zzau zzi;
  private String zzk = "";
  private boolean zzj;

  private zzco() {
  }

  public static zzcn zza() {
    return (zzcn) zzm.zzy();
  }

  // Runtime hooks by method - 1: 0 cached initialization state, 2 schema, 3 new message,
  // 4 new builder, 5 default instance, 6 parser; any other value records the initialization state.
  @Override
  public final Object zzb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return zzl_2;
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            zzajb.zzb(),
            "",
            "",
            "",
            zzl.zzb(),
            "",
            "",
            ""
        };
        String info = "";
        return zzafm.zzE(zzm, info, objects);
      }
      case 3:
        return new zzco();
      case 4:
        return new zzcn(null);
      case 5:
        return zzm;
      case 6:
        return zzafm.zzB(zzco.class);
      default:
        zzl_2 = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
  }

  public static zzco zzh() {
    return zzm;
  }

  static {
    zzco defaultInstance = new zzco();
    zzm = defaultInstance;
    zzafm.zzD(zzco.class, defaultInstance);
  }

  public final void zzc(zzai value) {
    if (value == null) {
      throw new NullPointerException();
    }
    zzd = value;
    zzb |= 0x00000001;
  }

  public final void zzd(zzajb value) {
    // Only the int from value.zza() is kept, and a null value throws NullPointerException before
    // the bit is set.
    zze = value.zza();
    zzb |= 0x00000002;
  }

  public final void zze(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The null check has already run, so a null string never sets this bit even though the bit is
    // written before the field.
    zzb |= 0x00000004;
    zzf = value;
  }

  public final void zzf(zzl value) {
    zzh = value.zza();
    zzb |= 0x00000008;
  }

  public final void zzg(zzau value) {
    if (value == null) {
      throw new NullPointerException();
    }
    zzi = value;
    zzb |= 0x00000010;
  }
}
