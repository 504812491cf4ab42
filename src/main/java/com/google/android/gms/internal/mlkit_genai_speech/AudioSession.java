/*
 * Holds one audio session's fields and answers op codes through zzb, which switches on the op
 * minus one. The static block builds DEFAULT_INSTANCE once and passes it to zzafm.zzD.
 * getDefaultInstance and AudioSessionBuilder both hand out that same shared instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioSession extends zzafm implements zzagq {
    private static final AudioSession DEFAULT_INSTANCE;
    private AudioSettings settings;
    private int bitField0;
    private zzaek encoding = zzaek.zza;
    private long startTimeMillis;
    private int source;
    private int state;

    static {
        AudioSession audioSession = new AudioSession();
        DEFAULT_INSTANCE = audioSession;
        zzafm.zzD(AudioSession.class, audioSession);
    }

    private AudioSession() {
    }

    public static AudioSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        // Op 3 gives zzafm.zzE the default instance and an array that carries
        // AudioSessionStateVerifier.VERIFIER. Ops 4 to 7 return a new session, a new builder, the
        // default instance and zzafm.zzB's result. Any other op returns null.
        switch (method - 1) {
            case 2:
                Object[] params = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        AudioSessionStateVerifier.VERIFIER,
                        ""};
                String infoString = "";
                return zzafm.zzE(DEFAULT_INSTANCE, infoString, params);
            case 3:
                return new AudioSession();
            case 4:
                return new AudioSessionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(AudioSession.class);
            default:
                return null;
        }
    }
}
