/*
 * Defines a message with a map field, a string and presence bits, sharing one default instance
 * built at class load. zzb turns an operation code into a fresh instance, a builder, that default,
 * or the field table passed to zzE.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class AudioChunk2 extends zzafm implements zzagq {
    private static final AudioChunk2 DEFAULT_INSTANCE;
    private int bitField0_;
    private zzagk audio_ = zzagk.zza();
    private String name_ = "";

    // Dispatches the lite-message operation selected by i.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Codes shift down by one: i = 4 lands on case 3 and yields a new empty message, while i =
        // 1 has no case and returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[]{"", "", zzagj.zza(zzahx.STRING, "", zzahx.BYTES, zzaek.zza), ""};
                return zzE(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AudioChunk2();
            case 4:
                return new ModelConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzB(AudioChunk2.class);
            default:
                return null;
        }
    }

    static {
        AudioChunk2 audioChunk2 = new AudioChunk2();
        DEFAULT_INSTANCE = audioChunk2;
        zzD(AudioChunk2.class, audioChunk2);
    }

    private AudioChunk2() {
    }

    public static AudioChunk2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
