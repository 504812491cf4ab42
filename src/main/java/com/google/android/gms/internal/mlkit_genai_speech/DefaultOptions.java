/*
 * A message type with no data fields besides a memo byte; it extends zzafj and answers op codes
 * through zzb. The static block creates its default instance and passes it to zzafm.zzD.
 * DefaultOptionsExtension's static block later passes this same instance to zzafm.zzF.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class DefaultOptions extends zzafj implements zzagq {
    private static final DefaultOptions DEFAULT_INSTANCE;
    /**
     * Starts at 2, a value the default branch never writes, so a read through op 1 can tell that
     * nothing has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DefaultOptions defaultInstance = new DefaultOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zzafm.zzD(DefaultOptions.class, defaultInstance);
    }

    private DefaultOptions() {
    }

    public static DefaultOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; DefaultOptionsBuilder calls this one.
     */
    public static DefaultOptions getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzb(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return zzafm.zzE(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultOptions();
            case 4:
                return new DefaultOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return zzafm.zzB(DefaultOptions.class);
            default:
                // Remembers whether the message was reported as initialized.
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
