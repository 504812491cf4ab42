/*
 * Builder seeded with the default that zzaon.zzc() returns, through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaom extends zzafg implements zzagq {
    public zzaom(byte[] bytes) {
        super(zzaon.zzc());
    }
}
