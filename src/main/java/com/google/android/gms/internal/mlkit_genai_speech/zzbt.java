/*
 * Message class with a bit field for presence, one shared slot that holds either a zzbh or a zzn,
 * an int read from a zzajb, a zzai, and a cached initialization byte. zzb answers runtime
 * requests, and zzbs builds instances. The static block creates the single default instance,
 * stores it in zzm, and registers it with zzafm.zzD. zzc, zzi and zza all work from that one
 * object.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzbt extends zzafj implements zzagq {
  private static final zzbt zzm;

  /**
   * Presence bits: zzd sets 0x2, zze sets 0x8, and zzf sets 0x10.
   */
  private int zzd;
  /**
   * Records which case fills zzf: 0 while empty, 6 after zzg, and 8 after zzh; each of these
   * setters replaces the other's value.
   */
  private int zze = 0;
  private Object zzf;
  /**
   * Stays 2 until zzb records a state, which is 0 for a null arg0 and 1 otherwise.
   */
  private byte zzl = 2;
  private int zzh;
  private String zzg = "";
  private boolean zzi;
  private boolean zzj = true;
  private zzai zzk;

  private zzbt() {
  }

  // Runtime hooks by method - 1: 0 cached initialization state, 2 schema, 3 new message,
  // 4 new builder, 5 default instance, 6 parser; any other value records the initialization state.
  @Override
  public final Object zzb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return zzl;
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            zzajb.zzb(),
            "",
            "",
            "",
            zzbh.class,
            zzei.class,
            zzn.class,
            zzec.class,
        };
        String info = "";
        return zzafm.zzE(zzm, info, objects);
      }
      case 3:
        return new zzbt();
      case 4:
        return new zzbs(null);
      case 5:
        return zzm;
      case 6:
        return zzafm.zzB(zzbt.class);
      default:
        zzl = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
  }

  public static zzbt zzc() {
    return zzm;
  }

  static {
    zzbt defaultInstance = new zzbt();
    zzm = defaultInstance;
    zzafm.zzD(zzbt.class, defaultInstance);
  }

  public static zzbt zzi() {
    return zzm;
  }

  public final void zzd(zzajb value) {
    // A null value throws NullPointerException here, before the bit is set.
    zzh = value.zza();
    zzd |= 0x00000002;
  }

  // The argument is ignored; the flag is always set to true.
  public final void zze(boolean value) {
    zzd |= 0x00000008;
    zzj = true;
  }

  public final void zzf(zzai value) {
    if (value == null) {
      throw new NullPointerException();
    }
    zzk = value;
    zzd |= 0x00000010;
  }

  public final void zzg(zzbh value) {
    if (value == null) {
      throw new NullPointerException();
    }
    zzf = value;
    zze = 6;
  }

  public final void zzh(zzn value) {
    if (value == null) {
      throw new NullPointerException();
    }
    zzf = value;
    zze = 8;
  }

  /**
   * Casts the zzy result of the default instance to zzbs, the type that case 4 of zzb creates.
   */
  public static zzbs zza() {
    return (zzbs) zzm.zzy();
  }
}
