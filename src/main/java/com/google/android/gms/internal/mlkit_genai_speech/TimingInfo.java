/*
 * Message class holding two long timestamps, startTimeMicros and endTimeMicros, with one default
 * instance registered at class load; zzb returns its field table for method 3, new instances for
 * 4, TimingInfoBuilder builders for 5, the default for 6, the zzB result for 7 and null for every
 * other number.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class TimingInfo extends zzafm implements zzagq {
    private static final TimingInfo DEFAULT_INSTANCE;
    private int bitField0;
    private long startTimeMicros;
    private long endTimeMicros;

    private TimingInfo() {}

    public static TimingInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        TimingInfo instance = new TimingInfo();
        DEFAULT_INSTANCE = instance;
        zzD(TimingInfo.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fields = { "", "", "" };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TimingInfo();
            case 4:
                 return new TimingInfoBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(TimingInfo.class);
            default:
                 return null;
        }
    }
}
