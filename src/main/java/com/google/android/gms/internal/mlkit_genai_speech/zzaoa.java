/*
 * Builder seeded with zzaob's default, extending zzafi as the zzafj records' builders do.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaoa extends zzafi implements zzagq {
    public zzaoa(byte[] bytes) {
        super(zzaob.zzc());
    }
}
