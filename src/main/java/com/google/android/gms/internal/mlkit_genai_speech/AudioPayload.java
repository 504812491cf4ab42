/*
 * Defines a message holding a byte field, a string and presence bits, with one default instance
 * created at class load. zzb selects by operation code; its builder is AudioChunkBuilder2, whose
 * constructor starts from this class's default instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioPayload extends zzafm implements zzagq {
    private static final AudioPayload DEFAULT_INSTANCE;
    private int bitField0_;
    private zzaek data_ = zzaek.zza;
    private String name_ = "";

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 2:
                objArr = new Object[]{"", "", ""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AudioPayload();
            case 4:
                return new AudioChunkBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(AudioPayload.class);
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is set before zzD receives it, and any builder built from
        // getDefaultInstance sees this same object.
        AudioPayload audioPayload = new AudioPayload();
        DEFAULT_INSTANCE = audioPayload;
        zzD(AudioPayload.class, audioPayload);
    }

    private AudioPayload() {
    }

    public static AudioPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
