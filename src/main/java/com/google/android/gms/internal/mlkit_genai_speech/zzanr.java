/*
 * Builder seeded with zzans's shared default through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanr extends zzafg implements zzagq {
    public zzanr(byte[] bytes) {
        super(zzans.zzc());
    }
}
