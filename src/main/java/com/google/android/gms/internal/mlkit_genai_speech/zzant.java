/*
 * Builder seeded with zzanu's shared default through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzant extends zzafg implements zzagq {
    public zzant(byte[] bytes) {
        super(zzanu.zzc());
    }
}
