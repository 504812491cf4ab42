/*
 * Builder seeded with zzaoe's default through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaoc extends zzafg implements zzagq {
    public zzaoc(byte[] bytes) {
        super(zzaoe.zzc());
    }
}
