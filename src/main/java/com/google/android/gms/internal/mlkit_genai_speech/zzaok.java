/*
 * Builder seeded with zzaol's shared default, extending zzafi like zzanx and zzaoa.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaok extends zzafi implements zzagq {
    public zzaok(byte[] bytes) {
        super(zzaol.zzc());
    }
}
