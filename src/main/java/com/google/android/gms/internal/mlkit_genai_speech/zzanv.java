/*
 * Builder seeded with zzanw's shared default through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanv extends zzafg implements zzagq {
    public zzanv(byte[] bytes) {
        super(zzanw.zzc());
    }
}
