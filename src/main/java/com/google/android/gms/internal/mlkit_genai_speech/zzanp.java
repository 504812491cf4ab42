/*
 * Builder seeded with zzanq's shared default through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanp extends zzafg implements zzagq {
    public zzanp(byte[] bytes) {
        super(zzanq.zzc());
    }
}
