/*
 * Defines a large class, extending zzafj rather than zzafm, with thirty-four reference fields of
 * other types (among them zzapr, zzapy, zzaqe, zzaqc, zzaqh and zzaqo), two ints, a string and an
 * init-state byte zzO. Its default instance zzP is registered at class load and returned by both
 * zze() and zzf(). zzb answers zzafm's numbered requests, building zzapz builders on op 4, and
 * also keeps zzO: op 0 returns it and unmatched ids overwrite it. zzc() reads the zzamc field with
 * a fallback.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaqa extends zzafj implements zzagq {
    private static final zzaqa zzP = new zzaqa();
    private zzaje zzA;
    private zzajw zzB;
    private zzanz zzC;
    private zzaoe zzD;
    private zzakx zzE;
    private zzaoj zzF;
    private zzanw zzG;
    private zzaqe zzH;
    private zzaqc zzI;
    private zzalf zzJ;
    private zzamr zzK;
    private zzamc zzL;
    private zzapr zzM;
    private zzapy zzN;
    private int zzd;
    private int zze;
    private zzans zzf;
    private zzapo zzg;
    private zzaph zzh;
    private zzanh zzi;
    private zzanf zzj;
    private zzamy zzk;
    private zzame zzl;
    private zzaop zzm;
    private zzaqw zzo;
    private zzaqo zzp;
    private zzaje zzq;
    private zzaje zzr;
    private zzaje zzs;
    private zzaje zzt;
    private zzaje zzu;
    private zzaje zzv;
    private zzaot zzw;
    private zzano zzx;
    private zzaqh zzy;
    private zzaje zzz;
    /**
     * zzO starts at 2 and becomes 0 or 1 only after zzb takes its default branch, so 2 shows
     * nothing has been recorded yet.
     */
    private byte zzO = 2;
    private String zzn = "";

    static {
        zzafm.zzD(zzaqa.class, zzP);
    }

    private zzaqa() {
    }

    public static zzaqa zze() {
        return zzP;
    }

    public static zzaqa zzf() {
        return zzP;
    }

    // Dispatches on the message operation id; op 0 reports and the default branch records initialization state.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                // Reached by any id outside 1 and 3 to 7, for example method 2 (op
                                // 1): a null arg stores 0, any other arg stores 1, and the call
                                // returns null.
                                zzO = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return zzafm.zzB(zzaqa.class);
                        }
                        return zzP;
                    }
                    return new zzapz(null);
                }
                return new zzaqa();
            }
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", ""};
            return zzafm.zzE(zzP, "", objects);
        }
        return zzO;
    }

    /**
     * Reads zzL into a local once and falls back to zzamc.zze() when it is null, so an unset field
     * yields that call's result.
     */
    public final zzamc zzc() {
        zzamc zzL = this.zzL;
        return zzL == null ? zzamc.zze() : zzL;
    }
}
