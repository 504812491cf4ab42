/*
 * Message class whose payload slot is tagged by payloadCase, with StringValueMessage named in its
 * field table, and which caches an initialization verdict. zzb serves the default, new instances
 * and OneofStringMessageBuilder builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class OneofStringMessage extends zzafj implements zzagq {
    private static final OneofStringMessage DEFAULT_INSTANCE;
    private int payloadCase;
    private Object payload;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;

    private OneofStringMessage() {
        this.payloadCase = 0;
    }

    public static OneofStringMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        OneofStringMessage instance = new OneofStringMessage();
        DEFAULT_INSTANCE = instance;
        zzD(OneofStringMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Method 1 reads the cached byte; method 2 has no case of its own and reaches default,
        // which stores 1 when arg0 is non-null and 0 when it is null, as do numbers outside 1 to
        // 7.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = { "", "", StringValueMessage.class };
                return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new OneofStringMessage();
            case 4:
                 return new OneofStringMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(OneofStringMessage.class);
            default:
                 memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                 return null;
        }
    }
}
