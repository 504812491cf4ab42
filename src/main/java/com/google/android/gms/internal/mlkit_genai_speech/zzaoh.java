/*
 * Builder seeded with zzaoj's default, extending zzafi like the other zzafj records' builders.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaoh extends zzafi implements zzagq {
    public zzaoh(byte[] bytes) {
        super(zzaoj.zzc());
    }
}
