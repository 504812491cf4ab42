/*
 * Message class describing a model by name and version plus four AudioSession file references,
 * with one registered default instance and a zzb dispatcher that hands out empty copies and
 * ModelInfoBuilder2 builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ModelInfo2 extends zzafm implements zzagq {
    private static final ModelInfo2 DEFAULT_INSTANCE;
    private int bitField0;
    private long modelVersion;
    private AudioSession decoderFile;
    private AudioSession encoderFile;
    private AudioSession vocabFile;
    private AudioSession modelFile;
    private String name;

    private ModelInfo2() {
        // name starts as a non-null String, so the default instance and every fresh copy from
        // method 4 begin with a usable name rather than null.
        this.name = "";
    }

    public static ModelInfo2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        ModelInfo2 instance = new ModelInfo2();
        DEFAULT_INSTANCE = instance;
        zzD(ModelInfo2.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                 return null;
            case 1:
                 return null;
            case 2:
                 Object[] fields = { "", "", "", "", "", "", ""
                 };
                 return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                 return new ModelInfo2();
            case 4:
                 return new ModelInfoBuilder2(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(ModelInfo2.class);
            default:
                 return null;
        }
    }
}
