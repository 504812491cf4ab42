/*
 * Response message combining a payload slot tagged by statusCase with a repeated items list, a
 * message string, an errorCode and a RecognitionParams details value. Its field table names
 * PayloadMessage, RecognitionResult4, SpeechRecognitionOptions and FlaggedMessage plus the
 * Status2.INSTANCE object. A single default instance is registered at class load, and zzb serves
 * new instances, ResponseMessageBuilder builders and the memoized initialization byte.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class ResponseMessage extends zzafj implements zzagq {
    private static final ResponseMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int statusCase;
    private Object payload;
    private zzafw items;
    private String message;
    private int errorCode;
    private RecognitionParams details;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;

    private ResponseMessage() {
        this.statusCase = 0;
        this.items = zzK();
        this.message = "";
    }

    public static ResponseMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        ResponseMessage instance = new ResponseMessage();
        DEFAULT_INSTANCE = instance;
        zzD(ResponseMessage.class, instance);
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                 return memoizedIsInitialized;
            case 2:
                 Object[] fields = { "", "", "",
                     PayloadMessage.class, RecognitionResult4.class,
                     "", Status2.INSTANCE, SpeechRecognitionOptions.class,
                     "", "", FlaggedMessage.class, ""
                };
                 return zzE(DEFAULT_INSTANCE, "", fields);
            case 3:
                 return new ResponseMessage();
            case 4:
                 return new ResponseMessageBuilder(null);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return zzB(ResponseMessage.class);
            default:
                 // Method 2 and any unmatched number land here, recording 1 for a non-null arg0
                 // and 0 for null; method 1 returns that byte.
                 memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                 return null;
        }
    }
}
